// Stand-in for Forge 43's net.minecraftforge.client.event.RegisterParticleProvidersEvent: installs particle providers in the client's particle engine.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	public RegisterParticleProvidersEvent() {
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		// The engine is fetched from the Minecraft singleton here, whereas Forge's event is handed
		// its particle engine when it is constructed.
		Minecraft.m_91087_().f_91061_.m_107378_(type, registration);
	}
}
