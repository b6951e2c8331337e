// Stand-in for Minecraft 1.19.2's net.minecraft.world.damagesource.EntityDamageSource: damage dealt directly by an entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
	protected final Entity f_19389_;

	public EntityDamageSource(String msgId, Entity entity) {
		super(msgId);
		f_19389_ = entity;
	}

	@Nullable
	@Override
	public Entity m_7640_() {
		return f_19389_;
	}

	@Nullable
	@Override
	public Entity m_7639_() {
		return f_19389_;
	}
}
