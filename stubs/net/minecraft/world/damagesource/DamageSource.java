// Stand-in for Minecraft 1.19.2's net.minecraft.world.damagesource.DamageSource: a kind of damage and who dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
	public static final DamageSource f_19317_ = new DamageSource("outOfWorld");
	public static final DamageSource f_19318_ = new DamageSource("generic");
	/**
	 * The message id is dropped here, unlike vanilla, which keeps it for the death message.
	 */
	public DamageSource(String msgId) {
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource m_19344_(Player player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource m_19346_(AbstractArrow arrow, @Nullable Entity owner) {
		return new IndirectEntityDamageSource("arrow", arrow, owner);
	}

	// Plain sources have no entity behind them
	@Nullable
	public Entity m_7640_() {
		return null;
	}

	@Nullable
	public Entity m_7639_() {
		return null;
	}
}
