// Stand-in for Minecraft 1.19.2's net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer: the base of custom item renderers.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
	// SI: the game passes its block entity dispatcher and model set, which are not stood in.
	public BlockEntityWithoutLevelRenderer() {
	}
}
