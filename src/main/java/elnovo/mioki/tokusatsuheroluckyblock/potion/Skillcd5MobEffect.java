/*
 * Defines a harmful mob effect, colour argument -1, identified by the skillcd_5 translation key.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Skillcd5MobEffect extends MobEffect {
	public Skillcd5MobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.skillcd_5";
	}

	/**
	 * Answers true for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
