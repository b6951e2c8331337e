// Stand-in for Minecraft 1.19.2's net.minecraft.server.players.PlayerList: the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	// SI: the host adds a joining player
	public void add(ServerPlayer player) {
		players.add(player);
	}
}
