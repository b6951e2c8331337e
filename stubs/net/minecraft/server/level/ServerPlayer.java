// Stand-in for Minecraft 1.19.2's net.minecraft.server.level.ServerPlayer: a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	// SI: does not add itself to the level; the host does
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
