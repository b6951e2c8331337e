/*
 * Runs per-call upkeep for the Rakiasu power-up armor set: it grants timed effects, then checks
 * that all four power-up pieces are worn. When a piece is missing, the armor check removes only
 * ULTRA_ENERGY. The block after it then takes one of each piece from a player's inventory, strips
 * the set's powers and sets form to 0 through the player variables capability.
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

/**
 * Same upkeep as the Opportunity procedure, but for the power-up set. It differs in some
 * amplifiers and has no FLY effect.
 */
public class UltramanRakiasuPowerUpProcessProcedure {
	/**
	 * A null entity does nothing. A non-living entity gets no effects, but because it lacks
	 * ULTRA_ENERGY it still falls into the last block and can have form reset.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each 20-tick effect needs repeated calls to stay active. Amplifiers are zero-based, so 3
		// here is level IV, one lower than the Opportunity set's value.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 0, false, false));
		// Amplifier 35 (level 36) is higher than the Opportunity set's 29. It is the only
		// amplifier this set raises.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 35, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		// Lasts 99999 ticks, so it outlives gaps between calls; only the last block removes it.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 99999, 0, false, false));
		// Skipped when f_19616_ is already present, so any existing instance is kept as it is
		// rather than reset to amplifier 34 with fresh time.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_))))
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 99999, 34, false, false));
		// True when any slot holds something other than its power-up piece, for example an empty
		// helmet slot. Pieces are matched by item only.
		if (!(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get()))) {
			// Only ULTRA_ENERGY goes here; the block below then takes the pieces and powers, and
			// other effects stay.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get());
		}
		// Reached after the armor check removes ULTRA_ENERGY, or whenever ULTRA_ENERGY is absent,
		// even with the full set worn. All other teardown depends on this block, since the one
		// above removes nothing else.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get())))) {
			// Takes items matching each piece, matched by item alone, with a limit of 1, and also
			// passes f_36095_.m_39730_() as a further container to search.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// FIST_POWER, f_19611_ and the rest are removed only here, so they end in the same
			// call in which ULTRA_ENERGY is found missing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.RAKIASU_BLESSING.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);

			// Entities without the capability skip the reset. form changes before
			// syncPlayerVariables so that 0 is the value synced.
			entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.form = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
