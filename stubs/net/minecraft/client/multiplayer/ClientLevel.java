// Stand-in for Minecraft 1.19.2's net.minecraft.client.multiplayer.ClientLevel: the client's copy of the world.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final RandomSource random = RandomSource.m_216327_();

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

	/**
	 * SI: a particle packet as the game's client handles it: count particles, each at a gaussian
	 * offset scaled by dx, dy, dz and with a gaussian speed scaled by speed.
	 */
	public void handleParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		for (int i = 0; i < count; i++)
			engine.m_107370_(type, x + random.m_188583_() * dx, y + random.m_188583_() * dy, z + random.m_188583_() * dz, random.m_188583_() * speed,
					random.m_188583_() * speed, random.m_188583_() * speed);
	}
}
