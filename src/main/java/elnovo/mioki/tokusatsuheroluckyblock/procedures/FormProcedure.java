/*
 * Switches a living entity between three armor sets using a form number stored in its
 * PLAYER_VARIABLES_CAPABILITY capability. When m_6144_() is true, execute only changes that stored
 * form, choosing the next value from the current form and the chestplate worn, and then syncs it.
 * Otherwise it reads the form and, if the chest holds one of the other two chestplates, runs a
 * transformation. The transformation starts an animation on the client, plays a sound and grants
 * two effects. It then queues work through TokusatsuHeroLuckyBlockMod.queueServerWork that grants
 * lasting effects, launches fireworks and replaces all four armor pieces. Form 0 equips the
 * POWER_UP set, 1 the NATURE set and 2 the OPPORTUNITY set, so a selection call decides what the
 * next application call puts on.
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
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

/**
 * Holds no fields; everything execute reads or writes lives in the entity's capability, its
 * equipment and the world passed in.
 */
public class FormProcedure {
	/**
	 * The result of entity.m_6144_() picks one of two else-if chains, so at most one branch runs
	 * per call. A call does nothing when the chest slot holds none of the three chestplates, or
	 * when the form and chest pair has no branch.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns before any capability lookup, message or world access when there is no entity.
		if (entity == null)
			return;
		// Sneaking only selects the next form; otherwise the selected form is applied
		if (entity.m_6144_()) {
			// Selection table, read as current form and chest item to new form. A POWER_UP chest
			// gives 0→1, 1→2 and 2→1; a NATURE chest gives 1→0, 0→2 and 2→0; an OPPORTUNITY chest
			// gives 2→0, 0→1 and 1→0. Read with the apply mapping, every new value names a set
			// other than the one worn. Each condition rereads the capability, and the else-if
			// keeps a write such as 0→1 from then matching a later form == 1 test in the same
			// call.
			if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 0
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get())) {
				// The status message is sent only when the player's f_19853_.m_5776_() is false.
				// It names the form being selected, not the set currently worn.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u81EA\u7136\u5F62\u6001/Nature Form"), true);
				// Writes only when the capability is present. If it is absent, the read above fell
				// back to a new PlayerVariables, so the message is still sent but no form is
				// stored.
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 1;
					// Called after the assignment so that the value it syncs is already the new
					// form.
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 1
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get())) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u5F62\u6001/Hongyun Form"), true);
				// Form 1 with a NATURE chest: NATURE is the worn set, so selection moves back to
				// 0.
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 0;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 1
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get())) {
				// Form 1 with a POWER_UP chest advances to 2. Together with the 0→1 and 2→1
				// branches, this makes POWER_UP wearers alternate between 1 and 2.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b\u673A\u9047\u5F62\u6001/Opportunity Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 2;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 0
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get())) {
				// Form 0 with a NATURE chest jumps to 2, skipping 1 because 1 is the NATURE set
				// already worn.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b\u673A\u9047\u5F62\u6001/Opportunity Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 2;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 2
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get())) {
				// Form 2 with an OPPORTUNITY chest returns to 0, the first form that is not the
				// worn set.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u5F62\u6001/Hongyun Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 0;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 0
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get())) {
				// Form 0 with an OPPORTUNITY chest moves to 1. Together with the 1→0 branch,
				// OPPORTUNITY wearers alternate between 0 and 1.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u81EA\u7136\u5F62\u6001/Nature Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 1;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 2
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get())) {
				// Form 2 with a POWER_UP chest goes to 1, closing the 1↔2 loop for that chest.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u81EA\u7136\u5F62\u6001/Nature Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 1;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 1
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get())) {
				// Form 1 with an OPPORTUNITY chest returns to 0.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u5F62\u6001/Hongyun Form"), true);
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 0;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 2
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
							.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get())) {
				// With a NATURE chest, form 2 selects 0.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u5F62\u6001/Hongyun Form"), true);
				// Pairs with the 0→2 branch, so NATURE wearers alternate between 0 and 2.
				entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.form = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Application for form 1 is accepted only while the chest is POWER_UP or OPPORTUNITY,
			// and it ends by equipping the NATURE set. A second call with the same form then finds
			// a NATURE chest and matches no branch. This path never changes the stored form.
			if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 1
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE
							.get())
							|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()))) {
				// The animation starts only where world.m_5776_() is true and the entity is an
				// AbstractClientPlayer. Elsewhere this block is skipped and the rest of the branch
				// still runs.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					// Looks up whatever is stored under player_animation in the player's
					// associated data. The cast expects it to be a ModifierLayer<IAnimation>.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
					// The null check skips starting the keyframe animation xt when nothing is
					// stored under that key.
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "xt"))));
					}
				}
				// The sound event rakiasuform is resolved from the Forge registry by name on every
				// call. Each side issues exactly one of the two play calls, chosen by the level's
				// m_5776_().
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The BlockPos is built from the three doubles, which floors them. An
						// entity at x = -0.5 plays at block -1, while the else branch keeps the
						// exact -0.5.
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Grants f_19606_ and f_19597_, each with duration 85 and amplifier 10, only where
				// f_19853_.m_5776_() is false. The same 85 is the delay passed to queueServerWork
				// below.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 85, 10));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 85, 10));
				// The callback runs later, when queueServerWork fires it. It captures entity and
				// world, so positions and equipment are read at that moment, not at this call. If
				// the entity moves during the delay, the fireworks spawn at its new position.
				TokusatsuHeroLuckyBlockMod.queueServerWork(85, () -> {
					// ATTACK_BREAK with amplifier 2 and FIST_POWER with amplifier 0 both last
					// 99999. They pass false for the ambient and visible flags, so no effect
					// particles are shown.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
					// Each of the four identical commands summons one firework rocket one block
					// above the entity. It goes through the server's command dispatcher from a
					// source at the entity's position with permission level 4. On a world that is
					// not a ServerLevel, all four are skipped.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;5111066],FadeColors:[I;6946711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;5111066],FadeColors:[I;6946711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;5111066],FadeColors:[I;6946711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;5111066],FadeColors:[I;6946711]}]}}}}");
					// Removes f_19616_ and the mod's FLY effect before the new armor goes on.
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19616_);
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FLY.get());
					// Players get armor by writing the f_35975_ list directly. The fallback
					// branches pair index 3 with HEAD, 2 with CHEST, 1 with LEGS and 0 with FEET,
					// and m_6596_ follows each write. Other LivingEntity instances use m_8061_
					// with the named EquipmentSlot. Either way, the previous item in the slot is
					// overwritten, not returned to the inventory.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.HEAD, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_HELMET.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.CHEST, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.LEGS, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.FEET, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_BOOTS.get()));
					// A nested step with delay 1 grants f_19601_ for 20 with amplifier 99, hidden.
					// Because it is queued from inside the first callback, its delay counts from
					// after the 85 delay and the armor swap.
					TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99, false, false));
					});
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 0
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE
							.get())
							|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()))) {
				// Form 0 application, accepted with a NATURE or OPPORTUNITY chest, repeats the
				// animation, sound and initial effects of the form 1 branch.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "xt"))));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 85, 10));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 85, 10));
				// Same delayed sequence as for form 1, differing only in the firework colors and
				// in equipping the POWER_UP set.
				TokusatsuHeroLuckyBlockMod.queueServerWork(85, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 2, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
					// These rockets carry different Colors and FadeColors integers from the other
					// two branches. The colors and the armor set are what distinguish the three
					// transformations.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19616_);
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(TokusatsuHeroLuckyBlockModMobEffects.FLY.get());
					// Equips the POWER_UP pieces with the same slot index mapping. The chest is
					// then POWER_UP, so another call with form 0 no longer matches.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.HEAD, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_HELMET.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.CHEST, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.LEGS, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.FEET, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_BOOTS.get()));
					TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99, false, false));
					});
				});
			} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).form == 2
					&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE
							.get())
							|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get()))) {
				// Form 2 application, accepted with a NATURE or POWER_UP chest, ends by equipping
				// the OPPORTUNITY set. After that, a repeat call with form 2 matches nothing.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "xt"))));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasuform")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 85, 10));
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 85, 10));
				TokusatsuHeroLuckyBlockMod.queueServerWork(85, () -> {
					// ATTACK_BREAK here gets amplifier 3 rather than 2. This is the only effect
					// strength that differs between the three forms.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get(), 99999, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get(), 99999, 0, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3407359],FadeColors:[I;9043711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3407359],FadeColors:[I;9043711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3407359],FadeColors:[I;9043711]}]}}}}");
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(),
								"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3407359],FadeColors:[I;9043711]}]}}}}");
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19616_);
					// The OPPORTUNITY pieces go into the same four indices, with the same fallback
					// slots for non-player entities.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.HEAD, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_HELMET.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.CHEST, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.LEGS, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_LEGGINGS.get()));
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _setLvt)
						_setLvt.m_8061_(EquipmentSlot.FEET, new ItemStack(TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_BOOTS.get()));
					// The same one-step follow-up grants f_19601_ once the OPPORTUNITY armor is
					// on.
					TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 99, false, false));
					});
				});
			}
		}
	}
}
