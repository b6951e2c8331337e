// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.SoundType: a block's sound group (plain constants here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
}
