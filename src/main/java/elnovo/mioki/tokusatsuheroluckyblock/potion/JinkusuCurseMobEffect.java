/*
 * Defines a harmful mob effect, with colour argument -11401979, that overrides only its
 * translation key and m_6584_.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class JinkusuCurseMobEffect extends MobEffect {
	public JinkusuCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -11401979);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.jinkusu_curse";
	}

	/**
	 * Answers true for every duration and amplifier, ignoring both.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
