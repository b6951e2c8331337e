// Stand-in for Minecraft 1.19.2's net.minecraft.client.particle.ParticleEngine: particle providers with the sprite sets their particle json lists, and the live particles they made.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	// The game fills the sprite set on resource reload; here the particle json is read at once.
	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		JsonObject json = Minecraft.readJson(new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json"));
		if (json == null || !json.has("textures"))
			throw new IllegalStateException("Missing texture list for particle " + id);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (JsonElement texture : json.getAsJsonArray("textures")) {
			ResourceLocation name = new ResourceLocation(texture.getAsString());
			if (Minecraft.resource(new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png")) == null)
				throw new IllegalStateException("Missing texture " + name + " for particle " + id);
			sprites.add(new TextureAtlasSprite(new ResourceLocation(name.m_135827_(), "particle/" + name.m_135815_())));
		}
		providers.put(type, registration.m_107405_(new MutableSpriteSet(sprites)));
	}

	// createParticle: the provider makes the particle, which the engine keeps until it is removed
	@Nullable
	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
		Particle particle = provider == null ? null : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	// tick: each particle ticks, and those removed leave
	public void m_107388_() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(particle -> !particle.m_107276_());
	}

	// SI: the live particles
	public List<Particle> particles() {
		return particles;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107405_(SpriteSet sprites);
	}

	static class MutableSpriteSet implements SpriteSet {
		private final List<TextureAtlasSprite> sprites;

		MutableSpriteSet(List<TextureAtlasSprite> sprites) {
			this.sprites = sprites;
		}

		@Override
		public TextureAtlasSprite m_5819_(int index, int max) {
			return sprites.get(index * (sprites.size() - 1) / max);
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}
}
