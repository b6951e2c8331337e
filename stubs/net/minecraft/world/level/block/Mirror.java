// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.Mirror: a mirroring of a placed structure.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
