package elnovo.mioki.tokusatsuheroluckyblock.entity;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.RakiasuLightEntityProcedure;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.RakiasuLightFlyProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Rakiasu's light; a hit on an entity runs RakiasuLightEntityProcedure with the shooter.
 */
public class RakiasuLightEntity extends AbstractArrow implements ItemSupplier {
	public RakiasuLightEntity(EntityType<? extends RakiasuLightEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * ThrownItemRenderer draws this item as the projectile's sprite.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TokusatsuHeroLuckyBlockModItems.RAKIASU_LIGHT.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		RakiasuLightEntityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), result.m_82443_(), this, this.m_37282_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		RakiasuLightFlyProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// One that lands in the ground is removed.
		if (this.f_36703_)
			this.m_146870_();
	}
}
