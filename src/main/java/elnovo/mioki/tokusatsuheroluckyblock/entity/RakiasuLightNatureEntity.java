package elnovo.mioki.tokusatsuheroluckyblock.entity;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.RakiasuLightNatureEntityProcedure;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.RakiasuLightNatureFlyProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The Nature form light; a hit on an entity runs RakiasuLightNatureEntityProcedure.
 */
public class RakiasuLightNatureEntity extends AbstractArrow implements ItemSupplier {
	public RakiasuLightNatureEntity(EntityType<? extends RakiasuLightNatureEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * ThrownItemRenderer draws this item as the projectile's sprite.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TokusatsuHeroLuckyBlockModItems.RAKIASU_LIGHT_NATURE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		RakiasuLightNatureEntityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), result.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		RakiasuLightNatureFlyProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// One that lands in the ground is removed.
		if (this.f_36703_)
			this.m_146870_();
	}
}
