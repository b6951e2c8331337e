package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The sprite that JinkusuAttackBeamEntity shows in flight; it is in no tab.
 */
public class JinkusuAttackBeamItem extends Item {
	public JinkusuAttackBeamItem() {
		super(new Item.Properties());
	}
}
