package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that JinkusuLightEntity shows in flight; it is in no tab.
 */
public class JinkusuLightItem extends Item {
	public JinkusuLightItem() {
		super(new Item.Properties());
	}
}
