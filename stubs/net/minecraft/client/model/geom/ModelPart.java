// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.geom.ModelPart: a baked model (no cubes).
package net.minecraft.client.model.geom;

public final class ModelPart {
	// SI: the game bakes cubes from the layer's definition.
	public ModelPart(ModelLayerLocation layer) {
	}
}
