// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.geom.ModelLayerLocation: names a model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
