package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The icon of the mod's creative tab; it is in no tab itself.
 */
public class TokusatsuHeroLuckyBlockTabItem extends Item {
	public TokusatsuHeroLuckyBlockTabItem() {
		super(new Item.Properties());
	}
}
