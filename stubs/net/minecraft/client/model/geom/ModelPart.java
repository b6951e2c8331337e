// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.geom.ModelPart: a baked model, known by the layer it was baked from (no cubes).
package net.minecraft.client.model.geom;

public final class ModelPart {
	private final ModelLayerLocation layer;

	// SI: the game bakes cubes from the layer's definition.
	public ModelPart(ModelLayerLocation layer) {
		this.layer = layer;
	}

	// SI: the layer it was baked from.
	public ModelLayerLocation layer() {
		return layer;
	}
}
