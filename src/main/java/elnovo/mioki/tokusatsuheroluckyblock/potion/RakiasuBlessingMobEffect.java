/*
 * Defines a beneficial mob effect, with -1 as its colour argument, overriding only its translation
 * key and m_6584_.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RakiasuBlessingMobEffect extends MobEffect {
	public RakiasuBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.rakiasu_blessing";
	}

	/**
	 * Answers true for any duration and amplifier; neither is read.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
