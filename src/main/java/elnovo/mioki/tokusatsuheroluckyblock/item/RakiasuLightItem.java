package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that RakiasuLightEntity shows in flight; it is in no tab.
 */
public class RakiasuLightItem extends Item {
	public RakiasuLightItem() {
		super(new Item.Properties());
	}
}
