package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The closed Rakiasu pen, put in the hand by the transformation while its cooldown runs.
 */
public class RakiasuPenCloseItem extends Item {
	public RakiasuPenCloseItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
