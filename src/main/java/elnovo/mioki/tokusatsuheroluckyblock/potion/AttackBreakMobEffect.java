/*
 * Defines a beneficial mob effect, with -1 passed as its colour, that adds no behaviour beyond its
 * translation key.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AttackBreakMobEffect extends MobEffect {
	public AttackBreakMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.attack_break";
	}

	/**
	 * Returns true for any duration and amplifier; neither argument is read.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
