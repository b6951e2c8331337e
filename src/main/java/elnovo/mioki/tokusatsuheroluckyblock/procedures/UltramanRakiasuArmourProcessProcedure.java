/*
 * Grants the Rakiasu set's effects to an entity and withdraws them once the set is broken. First,
 * MobEffectInstances are passed to m_7292_, but only while f_19853_.m_5776_() is false. Next,
 * ULTRA_ENERGY goes to m_21195_ if any slot is off-set. Last, whenever m_21023_ finds no
 * ULTRA_ENERGY, m_36022_ is called with a cap of 1 for each set piece and the set's other effects
 * go to m_21195_. The mismatch branch must come before that final check so that a broken set is
 * cleared on the same call.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UltramanRakiasuArmourProcessProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each instance is built from effect, duration in ticks, amplifier, ambient and visible.
		// So 20 ticks is one second, and amplifier 3 is level IV. These short effects lapse about
		// a second after calls stop.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 0, false, false));
		// Amplifier 19 gives level 20, the highest of the 20-tick effects here. The Nature
		// procedure uses 35 for the same effect.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 19, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		// 99999 ticks is about 5000 seconds, or 83 minutes. This instance is rebuilt on every
		// call, unlike the guarded one below.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 99999, 0, false, false));
		// The m_21023_ guard adds the 99999-tick, amplifier-19 instance only when the entity lacks
		// f_19616_. An instance that is already there is left as it is.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19616_) : false)) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 99999, 19, false, false));
		}
		// This branch is taken if any one slot differs from its set piece. It takes ULTRA_ENERGY,
		// so the block below takes this set's pieces and powers; other effects stay. A non-living
		// entity is unaffected, since the call inside also needs LivingEntity.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_BOOTS.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get());
		}
		// This is also true for an entity that never had ULTRA_ENERGY. In that case f_19611_ and
		// f_19616_, added above, are passed to m_21195_ again on this same call.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get()) : false)) {
			// The predicate compares only m_41720_() values, and the 1 caps each call.
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_LEGGINGS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_BOOTS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// A LivingEntity that is not a Player skips the four m_36022_ calls but still reaches
			// these removals.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get());
			// Only the two long-lived effects from the top are removed here. The 20-tick ones are
			// not removed and simply run out.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
		}
	}
}
