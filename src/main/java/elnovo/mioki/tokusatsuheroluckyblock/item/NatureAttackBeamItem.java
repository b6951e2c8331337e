package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that NatureAttackBeamEntity shows in flight; it is in no tab.
 */
public class NatureAttackBeamItem extends Item {
	public NatureAttackBeamItem() {
		super(new Item.Properties());
	}
}
