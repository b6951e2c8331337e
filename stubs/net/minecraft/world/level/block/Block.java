// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.Block: a block kind with its default state and item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	// asItem: its BlockItem, or AIR when it has none
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}
}
