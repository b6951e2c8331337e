package elnovo.mioki.tokusatsuheroluckyblock.entity;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.NatureAttackBeamFlyProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Nature form beam; its fly procedure gives the sparks and ends its flight.
 */
public class NatureAttackBeamEntity extends AbstractArrow implements ItemSupplier {
	public NatureAttackBeamEntity(EntityType<? extends NatureAttackBeamEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * ThrownItemRenderer draws this item as the projectile's sprite.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(TokusatsuHeroLuckyBlockModItems.NATURE_ATTACK_BEAM.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		NatureAttackBeamFlyProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// One that lands in the ground is removed.
		if (this.f_36703_)
			this.m_146870_();
	}
}
