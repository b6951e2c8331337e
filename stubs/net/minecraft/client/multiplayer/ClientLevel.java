// Stand-in for Minecraft 1.19.2's net.minecraft.client.multiplayer.ClientLevel: the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	// SI: the game builds it from a connection; here nothing is needed
	public ClientLevel() {
	}

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
