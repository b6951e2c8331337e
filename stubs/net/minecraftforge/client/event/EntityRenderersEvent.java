// Stand-in for Forge 43's net.minecraftforge.client.event.EntityRenderersEvent: the events where entity renderers and render layers are registered.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			providers.put(entityType, provider);
		}

		// SI: what was registered, for the host to build the renderers.
		public Map<EntityType<?>, EntityRendererProvider<?>> providers() {
			return providers;
		}
	}

	// Fired after the renderers are built; the stand-in has no layers to hand out.
	public static class AddLayers extends EntityRenderersEvent {
		public AddLayers() {
		}
	}
}
