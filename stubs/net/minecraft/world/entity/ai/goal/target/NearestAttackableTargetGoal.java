// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Unlike the game's goal, mustSee is ignored and the search runs on every check, with no random
 * interval and no sight test.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26048_;
	@Nullable
	private LivingEntity found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		f_26135_ = mob;
		f_26048_ = targetType;
	}

	private double range() {
		return f_26135_.m_21204_().m_22181_(Attributes.f_22277_);
	}

	@Override
	public boolean m_8036_() {
		double range = range();
		found = f_26135_.f_19853_.m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(range), e -> e != f_26135_ && e.m_6084_() && f_26135_.m_20280_(e) <= range * range)
				.stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return found != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(found);
	}

	// Keeps the target while it lives and stays in range
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		return target != null && target.m_6084_() && f_26135_.m_20280_(target) <= range() * range();
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
