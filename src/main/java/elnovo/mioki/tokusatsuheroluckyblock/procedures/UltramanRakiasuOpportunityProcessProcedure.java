/*
 * Keeps the Rakiasu Opportunity armor set's effects on an entity each time execute runs, and takes
 * the set apart once it is not worn in full. It first applies a group of short effects and two
 * long ones, then checks the four armor slots. If any piece is missing, it strips the set's
 * effects, including ULTRA_ENERGY. With ULTRA_ENERGY gone, the last block removes one of each set
 * piece from a player's inventory, clears the remaining powers and sets the shared form variable
 * to 0. So losing one piece ends the whole set in a single call.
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

public class UltramanRakiasuOpportunityProcessProcedure {
	/**
	 * A null entity does nothing. A non-living entity skips every effect step but still enters the
	 * last block, since it has no ULTRA_ENERGY, and can have form reset there.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each of these effects lasts 20 ticks, so it lapses about a second after the last call
		// unless execute runs again. The amplifier is zero-based, so 4 here means level V. The two
		// false flags make the effect non-ambient and hide its particles. Each step is skipped
		// where m_5776_() is true.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 20, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 5, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 20, 0, false, false));
		// Amplifier 29 is level 30, the largest value in this group. The power-up set uses 35 for
		// the same effect.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 29, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		// f_19611_ gets 99999 ticks instead of 20, so it outlasts gaps between calls and ends only
		// when one of the blocks below removes it.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 99999, 0, false, false));
		// FLY keeps the constructor's default flags and runs for 40 ticks, twice the others. It is
		// in neither removal list, so it runs out on its own within 40 ticks of the last call.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FLY.get(), 40, 0));
		// f_19616_ is added only when absent, so an existing instance keeps its remaining time and
		// amplifier instead of being replaced on each call. When absent, it gets amplifier 34
		// (level 35) for 99999 ticks.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_))))
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 99999, 34, false, false));
		// True unless all four slots hold this set's pieces, compared by item identity, so damage
		// or tags on a piece don't matter. For example, swapping the boots for any other item
		// makes this true.
		if (!(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS.get()))) {
			// f_19611_ and f_19616_ were applied earlier in this same call and are removed again
			// here, so no set effect survives a call where a piece is missing.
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
			// ULTRA_ENERGY goes last, and its removal lets the check below pass in this same call,
			// so the pieces are taken away at once rather than on a later call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get());
		}
		// Entered whenever ULTRA_ENERGY is absent, whether it was just removed or never granted.
		// So an entity without it loses the set even while wearing all four pieces.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get())))) {
			// Players only. Removes items matching one set piece, matched by item alone, with a
			// limit of 1, and passes f_36095_.m_39730_() as a further container to search.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			// These repeat the removals above, so the powers are also cleared when this block is
			// reached with all four pieces still worn.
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

			// Entities without the capability skip this. form is set before syncPlayerVariables so
			// that 0 is the value synced.
			entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.form = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
