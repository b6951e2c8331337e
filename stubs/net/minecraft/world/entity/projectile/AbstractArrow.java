// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.projectile.AbstractArrow: flies by its motion and hurts the first living entity on its path.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	private int knockback;
	protected boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 from = m_20182_(), delta = m_20184_(), to = from.m_82549_(delta);
		// The nearest entry point on the path among the other living entities (never the owner)
		Entity hit = null;
		double best = Double.MAX_VALUE;
		for (Entity e : f_19853_.m_6443_(Entity.class, m_20191_().m_82369_(delta).m_82400_(1.0), e -> e != this && e != m_37282_() && e instanceof LivingEntity && e.m_6084_())) {
			Optional<Vec3> at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
			if (at.isPresent() && from.m_82557_(at.get()) < best) {
				hit = e;
				best = from.m_82557_(at.get());
			}
		}
		if (hit != null) {
			m_6532_(new EntityHitResult(hit));
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (!m_20068_())
			m_20256_(delta.m_82520_(0, -0.05, 0));
		// SI floor of the world: below it the arrow lies still
		if (m_20186_() < -64)
			f_36703_ = true;
	}

	// Hurts the target for the speed times the base damage, then the arrow is gone
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		result.m_82443_().m_6469_(DamageSource.m_19346_(this, m_37282_()), (float) Math.ceil(m_20184_().m_82553_() * baseDamage));
		m_146870_();
	}
}
