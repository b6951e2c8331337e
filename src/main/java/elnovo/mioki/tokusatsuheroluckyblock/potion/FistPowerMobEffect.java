/*
 * Defines a beneficial mob effect that hands its work to two procedures:
 * FistPowerContinuousProcessProcedure runs from m_6742_ and FistPowerStopProcedure from m_6386_,
 * each given only the affected entity.
 */
package elnovo.mioki.tokusatsuheroluckyblock.potion;

import elnovo.mioki.tokusatsuheroluckyblock.procedures.FistPowerContinuousProcessProcedure;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.FistPowerStopProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FistPowerMobEffect extends MobEffect {
	public FistPowerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.tokusatsu_hero_lucky_block.fist_power";
	}

	/**
	 * The amplifier is dropped here, so the procedure cannot vary its work by effect level.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FistPowerContinuousProcessProcedure.execute(entity);
	}

	/**
	 * Calls super first and only then runs the stop procedure, so the base class work is done
	 * before the procedure sees the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		FistPowerStopProcedure.execute(entity);
	}

	/**
	 * True for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
