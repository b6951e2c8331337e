package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.item.Item;

/**
 * The closed Jinkusu pen, put in the hand by the transformation while its cooldown runs.
 */
public class JinkusuPenCloseItem extends Item {
	public JinkusuPenCloseItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
