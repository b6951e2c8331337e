// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.block.Block: a block kind with its item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	// asItem: its BlockItem, or AIR when it has none
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}
}
