package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that RakiasuAttackBeamEntity shows in flight; it is in no tab.
 */
public class RakiasuAttackBeamItem extends Item {
	public RakiasuAttackBeamItem() {
		super(new Item.Properties());
	}
}
