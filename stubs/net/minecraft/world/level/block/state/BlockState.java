// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.state.BlockState: a block's state (the stand-in has one per block).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}
}
