// Stand-in for Minecraft 1.19.2's net.minecraft.world.InteractionResult: how an interaction ended.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
