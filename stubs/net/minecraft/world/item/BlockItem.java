// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		// the game links the pair when the item registers; the stand-in links it here
		f_41373_.put(block, this);
	}
}
