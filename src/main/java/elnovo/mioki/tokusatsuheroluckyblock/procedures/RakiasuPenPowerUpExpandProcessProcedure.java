/*
 * Turns an entity into a powered-up form when it has nothing in any armour slot and is not holding
 * the expand pen in its off hand. A client-side player first gets a keyframe animation. The main
 * hand is then swapped to the closed pen, and a sound plays on whichever side runs the call. Two
 * tasks are queued through the mod's server work queue: one tick later the closed pen gets a
 * cooldown, and twenty later the entity gets effects, particles, four fireworks and a full armour
 * set.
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

public class RakiasuPenPowerUpExpandProcessProcedure {

	/**
	 * Returns at once on a null entity, because every later branch reads the entity's position or
	 * equipment, including the queued lambdas that capture it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each slot is compared by item against the item of the shared empty stack, so a slot
		// passes only when it holds nothing; a non-living entity reads as empty everywhere and
		// passes all checks.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() != TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_POWER_UP_EXPAND.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == ItemStack.f_41583_.m_41720_())
						&& ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_)
										.m_41720_() == ItemStack.f_41583_.m_41720_())
						&& ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.LEGS)
								: ItemStack.f_41583_)
										.m_41720_() == ItemStack.f_41583_.m_41720_())
						&& ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.FEET)
								: ItemStack.f_41583_)
										.m_41720_() == ItemStack.f_41583_.m_41720_())) {
			{
				// The animation is started only on the client, since the player animation data
				// used here exists for client players.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(_player)
							.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
					// The lookup returns null when no layer is registered under that key for this
					// player, and the animation is then skipped.
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(
								new ResourceLocation("tokusatsu_hero_lucky_block", "henxin"))));
				}
			}
			if (entity instanceof LivingEntity _entity) {
				// The main hand is overwritten without checking what it held, and the player
				// inventory is marked changed so the new stack is saved and synced.
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_POWER_UP_CLOSE.get()));
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The cooldown of 5200 is set a tick later, not now, so it lands after the hand swap
			// above has taken effect.
			TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(
							TokusatsuHeroLuckyBlockModItems.RAKIASU_PEN_POWER_UP_CLOSE.get(), 5200);
				}
			});
			// On the server the sound goes out with a null player so that every nearby listener
			// hears it; on the client it plays only locally, with no distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_henxin")),
							SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_henxin")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Everything after the twenty-tick delay runs once in this single lambda, using the
			// entity's position at that time, not at the time of the call.
			TokusatsuHeroLuckyBlockMod.queueServerWork(20, () -> {
				// The side check keeps the effect from being added on the client copy of the
				// entity; the effect runs for 4800 at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 4800, 0));
				// 55 particles are spread up to 1 block on each axis around the entity, with speed
				// 0.01.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(),
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 55, 1, 1, 1,
							0.01);
				// Each of the four rockets comes from a summon command run at the entity's
				// position with permission level 4 and suppressed output, spawning one block up;
				// the commands differ only in their colour integers.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3863807],FadeColors:[I;56319]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;9043770],FadeColors:[I;4587264]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16449338],FadeColors:[I;16514908]}]}}}}");
				// A 20-tick burst at amplifier 99, applied just before the armour is set.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99));
				// For players the armour list is written by index (3 head, 2 chest, 1 legs, 0
				// feet) and the inventory is marked changed each time; other living entities use
				// their equipment slots instead.
				if (entity instanceof Player _player) {
					ItemStack _ist = new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get());
					_player.m_150109_().f_35975_.set(3, _ist);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD,
							new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get()));
				}
				// Index 2 of the player's armour list is the chest slot.
				if (entity instanceof Player _player) {
					ItemStack _ist = new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get());
					_player.m_150109_().f_35975_.set(2, _ist);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST,
							new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()));
				}
				// Index 1 of the player's armour list is the legs slot.
				if (entity instanceof Player _player) {
					ItemStack _ist = new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get());
					_player.m_150109_().f_35975_.set(1, _ist);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS,
							new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get()));
				}
				// Index 0 of the player's armour list is the feet slot, which completes the set.
				if (entity instanceof Player _player) {
					ItemStack _ist = new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get());
					_player.m_150109_().f_35975_.set(0, _ist);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET,
							new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get()));
				}
				// These three effects last 99999 and pass false for both ambient and visible, so
				// they give no ambient flag and show no particles; only the first is at amplifier
				// 2.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.RAKIASU_BLESSING.get(), 99999, 0, false, false));
			});
		}
	}
}
