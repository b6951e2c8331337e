// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal: targets the last living entity that hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Unlike the game's goal, this one ignores when the hurt came and keeps a living target with no
 * range or sight check.
 */
public class HurtByTargetGoal extends Goal {
	protected final PathfinderMob f_26135_;
	private final Class<?>[] toIgnoreDamage;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		f_26135_ = mob;
		this.toIgnoreDamage = toIgnoreDamage;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.lastHurtByMob;
		if (attacker == null || !attacker.m_6084_() || attacker == f_26135_.m_5448_())
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isInstance(attacker))
				return false;
		return true;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.lastHurtByMob);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
