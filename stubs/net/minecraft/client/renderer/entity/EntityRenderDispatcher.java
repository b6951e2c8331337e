// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.entity.EntityRenderDispatcher: the renderer built for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	// SI: the game builds these on resource reload from the registered providers.
	public void register(EntityType<?> type, EntityRenderer<?> renderer) {
		renderers.put(type, renderer);
	}

	public Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}
}
