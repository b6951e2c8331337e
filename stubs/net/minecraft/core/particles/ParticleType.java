// Stand-in for Minecraft 1.19.2's net.minecraft.core.particles.ParticleType: a registrable particle kind.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	private final boolean overrideLimiter;

	public ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}
}
