// Stand-in for Minecraft 1.19.2's net.minecraft.client.particle.SpriteSet: the sprites of a particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite m_5819_(int index, int max);

	TextureAtlasSprite m_213979_(RandomSource random);
}
