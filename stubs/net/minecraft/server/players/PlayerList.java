// Stand-in for Minecraft 1.19.2's net.minecraft.server.players.PlayerList: the players on the server.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	// SI: the host adds a joining player
	public void add(ServerPlayer player) {
	}
}
