/*
 * Does the same work as the plain Rakiasu procedure, but for the Nature set pieces and with
 * stronger amplifiers. While f_19853_.m_5776_() is false, it passes short and long
 * MobEffectInstances to m_7292_. Any off-set slot sends ULTRA_ENERGY to m_21195_. Once
 * ULTRA_ENERGY is absent, a player gets one m_36022_ call per piece, capped at 1, and the set
 * effects plus RAKIASU_BLESSING are removed. The entity's PLAYER_VARIABLES_CAPABILITY form is then
 * reset to 0 and synced. The order matters because the final block reads the ULTRA_ENERGY state
 * that the mismatch branch may have just changed.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class UltramanRakiasuNatureProcessProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each 20-tick instance (effect, ticks, amplifier, ambient, visible) lasts one second, so
		// it stays only while this keeps being called.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 2, false, false));
		// Amplifier 4 gives level V, one level above the plain Rakiasu procedure's 3 for this
		// effect.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 0, false, false));
		// Amplifier 35 gives level 36, compared with 19 (level 20) in the plain Rakiasu procedure.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 35, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		// At roughly 83 minutes (99999 / 20 ≈ 5000 s), this instance is rebuilt on every call.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 99999, 0, false, false));
		// Amplifier 39 gives level 40. The guard adds it only when no f_19616_ is present, so an
		// existing instance is never replaced by this call.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19616_) : false)) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 99999, 39, false, false));
		}
		// Any single mismatching slot triggers this branch: ULTRA_ENERGY goes, so the block below
		// takes this set's pieces and powers; other effects stay. A non-living entity is unaffected
		// because the call inside requires LivingEntity.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_LEGGINGS.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() != TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_BOOTS.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get());
		}
		// This runs on every call where the entity lacks ULTRA_ENERGY, whether it was just removed
		// above or never granted. In both cases the effects added at the top are stripped again
		// right away.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get()) : false)) {
			// Matching uses only m_41720_(), and each call is capped at 1.
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_LEGGINGS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().m_36022_(p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_BOOTS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// A LivingEntity that is not a Player skips the four m_036022_ calls above but is
			// still stripped here.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get());
			// RAKIASU_BLESSING is removed here even though this procedure never adds it, so it
			// must come from elsewhere.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.RAKIASU_BLESSING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
			// getCapability is called on any Entity, with no type check. ifPresent runs the lambda
			// only when the capability exists, so entities without it keep nothing to reset.
			entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.form = 0;
				// syncPlayerVariables is called after the assignment so that it carries form 0 and
				// not the old value.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
