// Stand-in for Minecraft 1.19.2's net.minecraft.core.particles.ParticleOptions: what a particle spawn names.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
