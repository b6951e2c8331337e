/*
 * Defines a beneficial mob effect, colour argument -3342388, that pairs NaturalLightStartProcedure
 * in m_6385_ with NaturalLightStopProcedure in m_6386_, both receiving only the entity.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import elnovo.mioki.tokusatsuheroluckyblock.procedures.NaturalLightStartProcedure;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.NaturalLightStopProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class NaturalLightMobEffect extends MobEffect {
	public NaturalLightMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342388);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.natural_light";
	}

	/**
	 * Passes just the entity on; the attribute map and amplifier are not used here.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		NaturalLightStartProcedure.execute(entity);
	}

	/**
	 * Calls super before the stop procedure, so the base class work finishes before the procedure
	 * runs on the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		NaturalLightStopProcedure.execute(entity);
	}

	/**
	 * Returns true regardless of duration or amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
