// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.entity.EntityRendererProvider: makes an entity renderer from the game's render context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(EntityRendererProvider.Context context);

	class Context {
		// SI: the game passes its dispatchers, model set and font, which are not stood in.
		public Context() {
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return new ModelPart(layer);
		}
	}
}
