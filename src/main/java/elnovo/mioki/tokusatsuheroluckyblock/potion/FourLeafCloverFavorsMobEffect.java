/*
 * Defines a mob effect placed in the HARMFUL category, with -1 as its colour argument, overriding
 * only its translation key and m_6584_.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FourLeafCloverFavorsMobEffect extends MobEffect {
	public FourLeafCloverFavorsMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.four_leaf_clover_favors";
	}

	/**
	 * Returns true for any duration and amplifier; both arguments go unused.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
