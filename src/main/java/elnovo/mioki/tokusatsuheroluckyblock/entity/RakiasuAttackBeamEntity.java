package elnovo.mioki.tokusatsuheroluckyblock.entity;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.RakiasuAttackBeamFlyProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Rakiasu beam; its fly procedure gives the sparks and ends its flight.
 */
public class RakiasuAttackBeamEntity extends AbstractArrow implements ItemSupplier {
	public RakiasuAttackBeamEntity(EntityType<? extends RakiasuAttackBeamEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * ThrownItemRenderer draws this item as the projectile's sprite.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TokusatsuHeroLuckyBlockModItems.RAKIASU_ATTACK_BEAM.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		RakiasuAttackBeamFlyProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// One that lands in the ground is removed.
		if (this.f_36703_)
			this.m_146870_();
	}
}
