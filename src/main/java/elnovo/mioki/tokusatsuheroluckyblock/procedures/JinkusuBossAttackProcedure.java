/*
 * Reacts to every living attack by looking at the entity that dealt the hit directly. A Jinkusu
 * boss hitting a living target gives it a 120-tick curse. An attacker wearing one of three Rakiasu
 * chestplates adds 500 extra damage to a Jinkusu boss. The public overload runs the same checks
 * without an event.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import javax.annotation.Nullable;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuBossEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JinkusuBossAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// For a projectile, the direct entity is the projectile itself, which is not living.
			// The chestplate checks then see the empty stack and add no bonus.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity instanceof JinkusuBossEntity && entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE.get(), 120, 0));
		}
		// Only one chest item can be worn at a time, so at most one of these three checks matches
		// per attack.
		if ((immediatesourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get() && entity instanceof JinkusuBossEntity) {
			// Zeroing the invulnerable ticks lets the bonus hit land even though the boss is being
			// hit at this moment. The fixed damage source carries no entity, so the attack event
			// it raises stops at the null check instead of recursing.
			entity.f_19802_ = 0;
			entity.m_6469_(DamageSource.f_19317_, 500);
		}
		if ((immediatesourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get() && entity instanceof JinkusuBossEntity) {
			entity.f_19802_ = 0;
			entity.m_6469_(DamageSource.f_19317_, 500);
		}
		if ((immediatesourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get() && entity instanceof JinkusuBossEntity) {
			entity.f_19802_ = 0;
			entity.m_6469_(DamageSource.f_19317_, 500);
		}
	}
}
