package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that RakiasuLightOpportunityEntity shows in flight; it is in no tab.
 */
public class RakiasuLightOpportunityItem extends Item {
	public RakiasuLightOpportunityItem() {
		super(new Item.Properties());
	}
}
