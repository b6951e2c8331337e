package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that OpportunityCuttingEntity shows in flight; it is in no tab.
 */
public class OpportunityCuttingItem extends Item {
	public OpportunityCuttingItem() {
		super(new Item.Properties());
	}
}
