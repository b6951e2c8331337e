/*
 * Builds the mod's creative tab on demand.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class TokusatsuHeroLuckyBlockModTabs {
	/**
	 * Stays null until load() runs.
	 */
	public static CreativeModeTab TAB_TOKUSATSU_HERO_LUCKY_BLOCK;

	public static void load() {
		TAB_TOKUSATSU_HERO_LUCKY_BLOCK = new CreativeModeTab("tabtokusatsu_hero_lucky_block") {
			@Override
			public ItemStack m_6976_() {
				// Built fresh each call, which needs the item registered first.
				return new ItemStack(TokusatsuHeroLuckyBlockModItems.TOKUSATSU_HERO_LUCKY_BLOCK_TAB.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
