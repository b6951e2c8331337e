// Stand-in for playerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry: the player animations the mods ship.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	// assets/<ns>/player_animation/<path>.json; null when the mod ships none.
	@Nullable
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		JsonObject json = Minecraft.readJson(new ResourceLocation(id.m_135827_(), "player_animation/" + id.m_135815_() + ".json"));
		return json == null ? null : new KeyframeAnimation(id, json);
	}
}
