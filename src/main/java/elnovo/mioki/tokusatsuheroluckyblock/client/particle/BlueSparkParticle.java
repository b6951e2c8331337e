/*
 * Makes and drives the blue spark on the client. The game asks the provider for a particle, the
 * provider passes the position, speeds and its sprite set to the constructor, and each tick the
 * particle picks its frame again from that set.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The blue spark: a small sprite that cycles through its frames for 7 ticks.
 */
@OnlyIn(Dist.CLIENT)
public class BlueSparkParticle extends TextureSheetParticle {
	/**
	 * Takes the sprite set loaded for this particle type and wraps it in a provider.
	 */
	public static BlueSparkParticleProvider provider(SpriteSet spriteSet) {
		return new BlueSparkParticleProvider(spriteSet);
	}

	public static class BlueSparkParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BlueSparkParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			return new BlueSparkParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * Kept so that m_5989_ can pick a new frame each tick.
	 */
	private final SpriteSet spriteSet;

	protected BlueSparkParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		// The speeds are copied as given, so the provider's xSpeed, ySpeed and zSpeed reach the
		// particle unchanged.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// Gives the particle a sprite at birth, so it has one before its first tick.
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		// The base tick runs first, so f_107224_ and f_107220_ already reflect this tick when the
		// frame is chosen.
		super.m_5989_();
		// Only while f_107220_ is false. The index 1 + f_107224_ % 9 stays in 1..9 against 9:
		// 0 gives 1, 8 gives 9, 9 gives 1 again.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(1 + this.f_107224_ % 9, 9));
	}
}
