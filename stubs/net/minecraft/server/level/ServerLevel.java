// Stand-in for Minecraft 1.19.2's net.minecraft.server.level.ServerLevel: the server's world, recording the particles it sends to the client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.fml.loading.StandInHost;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final List<SentParticles> particles = new ArrayList<>();

	// SI: a particle burst sent to the clients
	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
	}

	// SI: the game builds levels from its storage; here the server is enough
	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new SentParticles(type, x, y, z, count));
		// The game sends the burst to the clients in a packet; the one client here gets it at once
		StandInHost.get().clientLevel().handleParticles(type, x, y, z, count, dx, dy, dz, speed);
		return count;
	}

	// SI: the particle bursts sent so far
	public List<SentParticles> sentParticles() {
		return particles;
	}

	public StructureTemplateManager m_215082_() {
		return structureManager;
	}
}
