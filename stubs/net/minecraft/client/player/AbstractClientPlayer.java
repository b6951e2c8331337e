// Stand-in for Minecraft 1.19.2's net.minecraft.client.player.AbstractClientPlayer: a player on the client, with its playerAnimator layers.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	private final PlayerAnimationAccess.PlayerAssociatedAnimationData animationData = new PlayerAnimationAccess.PlayerAssociatedAnimationData();

	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
		// playerAnimator's mixin creates the registered layers when a client player is made.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(this, animationData);
	}

	// SI: the layers the library keeps on the player.
	public PlayerAnimationAccess.PlayerAssociatedAnimationData animationData() {
		return animationData;
	}
}
