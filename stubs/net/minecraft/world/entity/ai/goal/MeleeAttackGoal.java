// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.MeleeAttackGoal: hits the target when in reach, every 20 ticks (no path-finding).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		f_25540_ = mob;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8037_() {
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		LivingEntity target = f_25540_.m_5448_();
		double width = f_25540_.m_20205_() * 2.0F;
		if (target != null && ticksUntilNextAttack <= 0 && f_25540_.m_20280_(target) <= width * width + target.m_20205_()) {
			ticksUntilNextAttack = 20;
			// The mob does not swing its arm here, unlike vanilla, which swings the main hand.
			f_25540_.m_7327_(target);
		}
	}
}
