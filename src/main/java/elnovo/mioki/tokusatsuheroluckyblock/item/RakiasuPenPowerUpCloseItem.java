package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The closed Power-Up pen, put in the hand by the transformation while its cooldown runs.
 */
public class RakiasuPenPowerUpCloseItem extends Item {
	public RakiasuPenPowerUpCloseItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
