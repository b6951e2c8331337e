/*
 * Handles one use of the Nature armour's skill key for an entity wearing the Ultraman Rakiasu
 * Nature chestplate. The selected skill index (0 to 3) lives in the player-variables capability,
 * where sneaking advances it and a plain use fires it. Each skill has its own SKILLCD effect as a
 * cooldown marker: the skill is applied only while that effect is absent, and it is applied
 * together with the skill, otherwise a cooldown message is shown. Skills 1 and 2 schedule delayed
 * follow-up work through queueServerWork, and skill 3 hands off to NatureRakiasuLightProcedure.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.entity.NatureAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NatureSkillProcedure {
	/**
	 * x, y and z are used only to forward to NatureRakiasuLightProcedure for skill 3, and
	 * everything else is driven by the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not LivingEntity are compared through ItemStack.f_41583_, so only a
		// living entity whose chest slot holds the Nature chestplate gets past this gate.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_NATURE_CHESTPLATE.get()) {
			// Sneaking cycles through the selectable skills
			if (entity.m_6144_()) {
				// Cycles 0→1→2→3→0, with each step writing the new index and syncing it before
				// showing the new skill's name. A stored value outside 0..3 matches no branch
				// here, so sneaking leaves it unchanged.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0) {
					// If the capability is absent, ifPresent writes nothing, even though the read
					// above fell back to a fresh PlayerVariables.
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 1;
						capability.syncPlayerVariables(entity);
					});
					// The action-bar message is sent only for players and only when m_5776_ is
					// false, so it is not shown twice.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7a\u81ea\u7136\u653b\u51fb\u5149\u7ebf/NatureAttackBeam"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 2;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7a\u81ea\u7136\u4e4b\u5149/NaturalLight"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 3;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e\u62c9\u5947\u4e9a\u65af\u4e4b\u5149/RakiasuLight"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 0;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7a\u81ea\u7136\u6062\u590d/NaturalRecovery"), true);
				}
			} else {
				// Otherwise use the selected skill unless it is on cooldown
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0 && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_9.get()) : false)) {
					// Skill 0 grants two vanilla effects for 100 ticks at amplifiers 29 and 24.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 29));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 24));
					// The cooldown lasts 10 * 30 = 300 ticks, and SKILLCD_9 blocks the branch
					// above until it wears off.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_9.get(), 10 * 30, 0));
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_9.get()) : false))) {
					// Reached only when skill 0 is selected and SKILLCD_9 is still active.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7c\u6280\u80fd\u51b7\u5374\u4e2d[SkillCoolDown]"), true);
				}
				// The four skill blocks are independent ifs, but each re-reads the same unchanged
				// index, so at most one of them fires per call.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1 && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_10.get()) : false)) {
					// SKILLCD_10 (7 * 20 = 140 ticks) is applied before any beam spawns, so a
					// repeat use during the volley is refused.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_10.get(), 7 * 20, 0));
					// Fires four beams, 10 ticks apart
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.f_19853_;
					if (!projectileLevel.m_5776_()) {
						// The first beam's damage is Math.pow(2, 1) / 2 * 125 = 2 / 2 * 125 = 125,
						// half of the 250 used by the three later beams. Knockback is 1 for every
						// beam.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new NatureAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.NATURE_ATTACK_BEAM.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (Math.pow(2, 1) / 2 * 125), 1);
						// The beam spawns at the shooter's x and z, 0.1 below its m_20188_ value.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The beam is launched along the shooter's m_20154_ vector with speed
						// argument 2 and spread 0.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Each queued shot schedules the next one, so the 10-unit delays add up. Shots
					// land 10, 20 and 30 units after the first.
					TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
						// The lambda holds the entity itself, not a snapshot of it, so each
						// delayed beam uses the level, position and facing the shooter has when it
						// runs.
						Entity _shootFrom1 = entity;
						Level projectileLevel1 = _shootFrom1.f_19853_;
						if (!projectileLevel1.m_5776_()) {
							// Later beams use a fixed damage of 250, compared with 125 for the
							// first.
							Projectile _entityToSpawn1 = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new NatureAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.NATURE_ATTACK_BEAM.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel1, entity, 250, 1);
							_entityToSpawn1.m_6034_(_shootFrom1.m_20185_(), _shootFrom1.m_20188_() - 0.1, _shootFrom1.m_20189_());
							_entityToSpawn1.m_6686_(_shootFrom1.m_20154_().f_82479_, _shootFrom1.m_20154_().f_82480_, _shootFrom1.m_20154_().f_82481_, 2, 0);
							projectileLevel1.m_7967_(_entityToSpawn1);
						}
						// The third beam, queued only after the second one has run.
						TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
							Entity _shootFrom2 = entity;
							Level projectileLevel2 = _shootFrom2.f_19853_;
							if (!projectileLevel2.m_5776_()) {
								Projectile _entityToSpawn2 = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new NatureAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.NATURE_ATTACK_BEAM.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel2, entity, 250, 1);
								_entityToSpawn2.m_6034_(_shootFrom2.m_20185_(), _shootFrom2.m_20188_() - 0.1, _shootFrom2.m_20189_());
								_entityToSpawn2.m_6686_(_shootFrom2.m_20154_().f_82479_, _shootFrom2.m_20154_().f_82480_, _shootFrom2.m_20154_().f_82481_, 2, 0);
								projectileLevel2.m_7967_(_entityToSpawn2);
							}
							// The fourth and last beam, so there are four in total, one immediate
							// and three delayed.
							TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
								Entity _shootFrom3 = entity;
								Level projectileLevel3 = _shootFrom3.f_19853_;
								if (!projectileLevel3.m_5776_()) {
									Projectile _entityToSpawn3 = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new NatureAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.NATURE_ATTACK_BEAM.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel3, entity, 250, 1);
									_entityToSpawn3.m_6034_(_shootFrom3.m_20185_(), _shootFrom3.m_20188_() - 0.1, _shootFrom3.m_20189_());
									_entityToSpawn3.m_6686_(_shootFrom3.m_20154_().f_82479_, _shootFrom3.m_20154_().f_82480_, _shootFrom3.m_20154_().f_82481_, 2, 0);
									projectileLevel3.m_7967_(_entityToSpawn3);
								}
							});
						});
					});
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_10.get()) : false))) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7c\u6280\u80fd\u51b7\u5374\u4e2d[SkillCoolDown]"), true);
				}
				// Skill 2 works in two stages, an immediate wind-up followed by the buffs after 25
				// ticks.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2 && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_11.get()) : false)) {
					// The keyframe animation "zrjn" is set only on the m_5776_ side and only for
					// an AbstractClientPlayer. The layer is looked up under "player_animation" and
					// skipped if it is null.
					if (world.m_5776_()) {
						player_proc : {
							if (!(entity instanceof AbstractClientPlayer player))
								break player_proc;
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "zrjn"))));
							}
						}
					}
					// The cooldown is 5 * 100 = 500 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_11.get(), 5 * 100, 0));
					// (int) (2.5 * 10) = 25 ticks at amplifier 10, matching the delay below, so
					// both wind-up effects run out as the buffs arrive.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) (2.5 * 10), 10));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (2.5 * 10), 10));
					// The delay is the same 25 as the wind-up effects above. The entity's position
					// is read when the task runs, not when the skill is used.
					TokusatsuHeroLuckyBlockMod.queueServerWork((int) (2.5 * 10), () -> {
						// One branch plays the sound with a null source player, and the other
						// plays it locally without distance delay.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// BlockPos truncates the entity's double coordinates to the
								// containing block.
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:natureskill")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:natureskill")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// Both buffs last 10 * 20 = 200 ticks, and the vanilla effect uses
						// amplifier 74.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10 * 20, 74));
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.NATURAL_LIGHT.get(), 10 * 20, 0));
					});
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_11.get()) : false))) {
					// Reached only when skill 2 is selected and SKILLCD_11 is active.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7c\u6280\u80fd\u51b7\u5374\u4e2d[SkillCoolDown]"), true);
				}
				// Skill 3's cooldown is the longest of the four, 30 * 20 = 600 ticks.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3 && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_12.get()) : false)) {
					// The cooldown is set before delegating, so it applies even if the delegated
					// procedure returns early.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_12.get(), 30 * 20, 0));
					// Receives the same world, coordinates and entity this method was called with.
					NatureRakiasuLightProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_12.get()) : false))) {
					// Reached only when skill 3 is selected and SKILLCD_12 is active.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7c\u6280\u80fd\u51b7\u5374\u4e2d[SkillCoolDown]"), true);
				}
			}
		}
	}
}
