// Stand-in for Minecraft 1.19.2's net.minecraft.world.damagesource.IndirectEntityDamageSource: damage by a projectile on behalf of its owner.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
	@Nullable
	private final Entity owner;

	public IndirectEntityDamageSource(String msgId, Entity direct, @Nullable Entity owner) {
		super(msgId, direct);
		this.owner = owner;
	}

	// The direct entity is the projectile; the entity is its owner
	@Nullable
	@Override
	public Entity m_7639_() {
		return owner;
	}
}
