// Stand-in for playerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation: a player animation read from the mod's resources.
package dev.kosmx.playerAnim.core.data;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public final class KeyframeAnimation {
	private final ResourceLocation id;

	// SI: the real one is built from the parsed keyframes.
	public KeyframeAnimation(ResourceLocation id, JsonObject json) {
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}
}
