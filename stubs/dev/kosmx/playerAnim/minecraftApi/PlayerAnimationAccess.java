// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess: the animation layers kept on a client player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return player.animationData();
	}

	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> animations = new HashMap<>();

		@Nullable
		public IAnimation get(ResourceLocation id) {
			return animations.get(id);
		}

		public void set(ResourceLocation id, @Nullable IAnimation animation) {
			animations.put(id, animation);
		}
	}
}
