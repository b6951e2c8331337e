// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.vertex.PoseStack: passed through render calls; no matrices are kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
