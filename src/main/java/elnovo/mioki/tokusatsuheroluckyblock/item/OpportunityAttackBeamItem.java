package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that OpportunityAttackBeamEntity shows in flight; it is in no tab.
 */
public class OpportunityAttackBeamItem extends Item {
	public OpportunityAttackBeamItem() {
		super(new Item.Properties());
	}
}
