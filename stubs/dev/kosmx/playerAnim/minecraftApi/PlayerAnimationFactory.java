// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory: layer factories run for every client player made.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	PlayerAnimationFactory.FactoryHolder ANIMATION_DATA_FACTORY = new PlayerAnimationFactory.FactoryHolder();

	interface DataFactory {
		@Nullable
		IAnimation invoke(AbstractClientPlayer player);
	}

	class FactoryHolder {
		private record Entry(ResourceLocation id, int priority, DataFactory factory) {
		}

		private final List<Entry> factories = new ArrayList<>();

		public void registerFactory(ResourceLocation id, int priority, DataFactory factory) {
			factories.add(new Entry(id, priority, factory));
		}

		// SI: what the library's player mixin does: each factory's layer, by priority, kept under its id.
		public void prepareAnimations(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
			factories.stream().sorted(Comparator.comparingInt(Entry::priority)).forEach(entry -> {
				IAnimation animation = entry.factory().invoke(player);
				if (animation != null)
					data.set(entry.id(), animation);
			});
		}
	}
}
