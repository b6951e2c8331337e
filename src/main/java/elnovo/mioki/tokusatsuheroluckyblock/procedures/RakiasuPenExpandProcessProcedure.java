/*
 * Turns a living entity that holds no expanded pen in its off hand and wears no armor into its
 * transformed state, in two stages. Right away it starts a keyframe animation (client player
 * only), puts a closed pen in the main hand, queues a 4800 value for that item on players one step
 * later and plays a sound. Twenty queued steps later, a second task spawns particles and four
 * fireworks, equips a four-piece armor set and applies several effects. Both queued tasks capture
 * the same world and entity and read the entity's position when they run, not when execute was
 * called.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RakiasuPenExpandProcessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Non-living entities fall back to the empty stack in every check below, so they pass the
		// guard and only the later non-living branches act on them.
		if (entity == null)
			return;
		// Transform only when the off hand doesn't hold the expanded pen and no armor is worn
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_EXPAND
				.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_())))
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _abstractClientPlayerEntity) {
			// The lookup yields the layer stored for the player under this key, or null when none
			// is stored, which the next check covers.
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
					.getPlayerAssociatedData(_abstractClientPlayerEntity)
					.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
			if (animation != null) {
				// Any animation already in the layer is replaced, so calling this again restarts
				// "henxin" from its first frame.
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
						.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "henxin"))));
			}
		}
		if (entity instanceof LivingEntity _entity) {
			// The main-hand stack is overwritten without a check, so whatever was held there is
			// discarded, not moved.
			_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_CLOSE.get()));
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// Only players get the 4800 value for the closed pen, and it is applied one queued step
		// later rather than right away.
		TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_CLOSE.get(), 4800);
		});
		if (world instanceof Level _level) {
			// On the server side the sound is sent with a null player, so no one is left out. The
			// client side plays it locally at the same coordinates, with the final false flag.
			if (!_level.m_5776_()) {
				_level.m_5594_(null,
						new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_henxin")),
						SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_henxin")),
						SoundSource.PLAYERS, 1, 1, false);
			}
		}
		// Everything in this task runs twenty queued steps after execute. If the entity moved in
		// the meantime, the particles and fireworks appear where it is then. The armor slots are
		// not checked again, so anything equipped during the delay is replaced.
		TokusatsuHeroLuckyBlockMod.queueServerWork(20, () -> {
			// The task spawns 55 particles with a spread of 1 on each axis and speed 0.01 around
			// the entity's position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 55, 1, 1, 1, 0.01);
			// Each of the four commands summons one rocket one block above the entity, because "~"
			// resolves against the Vec3 in the command source. The commands differ only in their
			// colour values and run with permission level 4.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3863807],FadeColors:[I;56319]}]}}}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;9043770],FadeColors:[I;4587264]}]}}}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
						_level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(),
						"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16449338],FadeColors:[I;16514908]}]}}}}");
			// The effects are applied only where the entity's own level is not client-side, even
			// inside the server task.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 3600, 0));
			// The effect is short but strong: 20 duration at amplifier 99.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99));
			if (entity instanceof Player _player) {
				// For players, index 3 of this list is the slot that the else branch writes as
				// HEAD. The list entry is set directly, so the old item is lost.
				_player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_HELMET.get()));
			if (entity instanceof Player _player) {
				// Index 2 pairs with CHEST in the non-player branch.
				_player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()));
			if (entity instanceof Player _player) {
				// Index 1 pairs with LEGS in the non-player branch.
				_player.m_150109_().f_35975_.set(1, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_LEGGINGS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_LEGGINGS.get()));
			if (entity instanceof Player _player) {
				// Index 0 pairs with FEET, which completes the mapping of indices 3 to 0 onto head
				// down to feet.
				_player.m_150109_().f_35975_.set(0, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_BOOTS.get()));
			// A duration of 99999 at amplifier 1 keeps this effect for a long time. Both trailing
			// false flags set the instance as not ambient and without visible particles.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 1, false, false));
			// This effect has the same long duration and hidden flags as the one before, but at
			// amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
		});
	}
}
