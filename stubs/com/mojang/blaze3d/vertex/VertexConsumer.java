// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.vertex.VertexConsumer: passed through render calls; no vertices are drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
