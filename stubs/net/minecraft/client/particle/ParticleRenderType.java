// Stand-in for Minecraft 1.19.2's net.minecraft.client.particle.ParticleRenderType: how a particle's sheet is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
	ParticleRenderType f_107431_ = new ParticleRenderType() {
	};
}
