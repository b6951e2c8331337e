package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that RakiasuLightNatureEntity shows in flight; it is in no tab.
 */
public class RakiasuLightNatureItem extends Item {
	public RakiasuLightNatureItem() {
		super(new Item.Properties());
	}
}
