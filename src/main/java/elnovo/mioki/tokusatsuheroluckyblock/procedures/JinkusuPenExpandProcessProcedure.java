/*
 * Drives a transformation for an entity whose m_21206_ stack is not JINKUSU_PEN_EXPAND and whose
 * four armor slots all hold the item of ItemStack.f_41583_. Right away it starts a "henxin" player
 * animation on the client, puts JINKUSU_PEN_CLOSE in the main hand and plays the jinkusu_henxin
 * sound. Through queueServerWork it then passes the closed pen and 4800 to a player's
 * m_36335_().m_41524_ after 1. After 20 it fires particles and four fireworks, grants effects and
 * fills every armor slot with a Jinkusu piece. Deferred steps act only where a ServerLevel or a
 * non-client check allows.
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

public class JinkusuPenExpandProcessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-LivingEntity falls back to ItemStack.f_41583_ for every slot, so the four armor
		// tests always hold for it. Once the delayed task has put Jinkusu pieces in the armor
		// slots, a later call fails this test until those slots hold the f_41583_ item again.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.JINKUSU_PEN_EXPAND.get())
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			// The animation is started only on the client side and only for an
			// AbstractClientPlayer. It is looked up in the layer registered under
			// tokusatsu_hero_lucky_block:player_animation.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
					// If no layer is stored under that key for this player, the animation step is
					// skipped and the rest of the sequence still runs.
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "henxin"))));
					}
				}
			}
			// The main hand is replaced with a fresh JINKUSU_PEN_CLOSE whatever it held before.
			// For a Player, m_6596_ is then called on the inventory after the change.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_PEN_CLOSE.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
			}
			TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(TokusatsuHeroLuckyBlockModItems.JINKUSU_PEN_CLOSE.get(), 4800);
			});
			// The sound is played through m_5594_ with a null first argument at the entity's block
			// position when not on the client, and through m_7785_ at the exact coordinates on the
			// client. Both use volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:jinkusu_henxin")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:jinkusu_henxin")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The entity's coordinates are read with m_20185_, m_20186_ and m_20189_ when this
			// task runs, not when it is queued, so particles and fireworks follow the entity.
			TokusatsuHeroLuckyBlockMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 55, 1, 1, 1, 0.01);
				// Four identical summon commands run back to back, so four rockets appear one
				// block above the entity at once.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;11993088],FadeColors:[I;15794690]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;11993088],FadeColors:[I;15794690]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;11993088],FadeColors:[I;15794690]}]}}}}");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;11993088],FadeColors:[I;15794690]}]}}}}");
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get(), 3600, 0));
				// MobEffects.f_19601_ is given for only 20 ticks but at amplifier 99.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99));
				// The player branch writes the inventory list f_35975_ by index, while other
				// living entities use m_8061_. The pairs match index 3 with HEAD, 2 with CHEST, 1
				// with LEGS and 0 with FEET, so the helmet goes to index 3.
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_HELMET.get()));
				else if (entity instanceof LivingEntity _entSetVal)
					_entSetVal.m_8061_(EquipmentSlot.HEAD, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_HELMET.get()));
				// For a Player, m_6596_ is called on the inventory after each of the four slot
				// writes.
				if (entity instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE.get()));
				else if (entity instanceof LivingEntity _entSetVal)
					_entSetVal.m_8061_(EquipmentSlot.CHEST, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(1, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_LEGGINGS.get()));
				else if (entity instanceof LivingEntity _entSetVal)
					_entSetVal.m_8061_(EquipmentSlot.LEGS, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_LEGGINGS.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(0, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_BOOTS.get()));
				else if (entity instanceof LivingEntity _entSetVal)
					_entSetVal.m_8061_(EquipmentSlot.FEET, new ItemStack(TokusatsuHeroLuckyBlockModItems.JINKUSU_BOOTS.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().m_6596_();
				}
				// ATTACK_BREAK at amplifier 2 and FIST_POWER at amplifier 0 both last 99999 ticks
				// and pass false for the last two constructor flags.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
			});
		}
	}
}
