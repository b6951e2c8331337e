// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.texture.TextureAtlasSprite: a sprite known by its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	// SI: the game stitches sprites into an atlas; here a sprite is just its name.
	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation m_118413_() {
		return name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
