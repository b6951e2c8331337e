/*
 * Runs the active skill of the Opportunity chestplate wearer, or cycles which skill is selected.
 * Only an entity whose chest slot holds that chestplate gets any effect; sneaking moves the
 * selected index through 0→1→2→3→0, and otherwise the index picks one of four skills. The index
 * lives in the player-variables capability and is re-read before each branch. Each skill is gated
 * by its own cooldown effect (SKILLCD_5 to SKILLCD_8), applied on the server just before the skill
 * fires. Timed follow-ups are scheduled through the mod's queueServerWork, so later steps run
 * after this method has returned.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.entity.OpportunityAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.entity.OpportunityCuttingEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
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
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder: all per-player state is in the capability and in the cooldown effects on the
 * entity.
 */
public class OpportunitySkillProcedure {
	/**
	 * The x, y and z arguments are only used by the area skill (y scales the lift) and are handed
	 * on to the light skill; every other position comes from the entity itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is compared through the empty stack, so it never matches the
		// chestplate and nothing happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_OPPORTUNITY_CHESTPLATE.get()) {
			// Sneaking cycles the selected skill; otherwise the selected skill is used
			if (entity.m_6144_()) {
				// The chain is if/else-if, so one sneak call advances the index by exactly one
				// step; an index outside 0 to 3 matches no branch and stays unchanged.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0) {
					// ifPresent skips the write when the capability is missing, so cycling does
					// nothing for such an entity, and the sync call sends the new value out.
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 1;
						capability.syncPlayerVariables(entity);
					});
					// The action-bar text names the skill just selected, so it matches what the
					// next use will fire (index 1 fires the cutting projectile).
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§b机遇切割/OpportunityCutting"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 2;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§b机遇领域/OpportunityArea"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 3;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e拉奇亚斯之光/RakiasuLight"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 0;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§b机遇攻击光线/OpportunityAttackBeam"), true);
				}
			} else {
				// Each of the four use branches re-reads the index, but none of them changes it,
				// so at most one skill fires per call.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0
						&& !((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_5.get())))) {
					// The cooldown is added before anything is fired; 140 ticks is about 7 seconds
					// at 20 ticks per second, during which this branch falls through to the
					// cooldown message.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_5.get(), 140, 0));
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						if (!projectileLevel.m_5776_()) {
							// The anonymous object only builds and configures the projectile:
							// owner set to the caster, base damage 500, knockback 1.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new OpportunityAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_ATTACK_BEAM.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 500, 1);
							// Spawned at the caster's horizontal position, 0.1 below eye height,
							// so the beam starts roughly from the head.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// Launched along the caster's look vector at speed 2 with zero spread,
							// so the beam flies straight where the caster looks.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Three more beams follow, each queued from inside the previous callback, so
					// with a delay of 10 per step the four beams leave at 0, 10, 20 and 30; each
					// one reads the caster's position and look direction at the moment it fires.
					TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.f_19853_;
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new OpportunityAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_ATTACK_BEAM.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 500, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.f_19853_;
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new OpportunityAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_ATTACK_BEAM.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 500, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.f_19853_;
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new OpportunityAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_ATTACK_BEAM.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 500, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
							});
						});
					});
				} else {
					// Only runs when the cooldown effect is what blocked the skill, and only for a
					// player on the server, so the warning is not shown twice.
					if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0
							&& (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_5.get()))) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())))
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				// Index 1 fires a single cutting projectile with base damage 1257 under a 200-tick
				// cooldown.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1
						&& !((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_6.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_6.get(), 200, 0));
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									// Same build and launch steps as the beam, only the entity
									// type and damage differ.
									AbstractArrow entityToSpawn = new OpportunityCuttingEntity(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_CUTTING.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1257, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else {
					// Cooldown warning for index 1, kept to players on the server as in the other
					// branches.
					if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1
							&& (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_6.get()))) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())))
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				// Index 2 is the area skill: a 500-tick cooldown, a pose, two effects on the
				// caster, a sound at delay 10 and the area hit at delay 25.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2
						&& !((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_7.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_7.get(), 500, 0));
					// The animation can only be played on the client for a client-side player; if
					// the mod's animation layer is not registered for that player, nothing is
					// played.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
						if (animation != null)
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "jyjn"))));
					}
					// Both vanilla effects last 30 ticks at amplifier 10 and are added on the
					// server only.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 10));
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 10));
					// The server plays the sound for everyone nearby from the caster's position; a
					// client-side call plays it only locally.
					TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:opportunityskill")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:opportunityskill")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
					// The area hit reads the caster's position when the callback runs, not when
					// the skill was triggered, so moving during the wind-up moves the area.
					TokusatsuHeroLuckyBlockMod.queueServerWork(25, () -> {
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The zero-size box grown by 5 on every side is an 11×11×11 cube
							// centred on the caster; the predicate keeps every entity, not just
							// living ones, and the list is sorted nearest first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The caster is also inside the box, so it is split off here and
								// never gets the lift, effects or damage below.
								if (entityiterator == entity) {
									// Runs only on the server and only when the entity has a
									// server; the command source uses permission level 4 and the
									// caster's position, rotation and name.
									if (!entityiterator.f_19853_.m_5776_() && entityiterator.m_20194_() != null)
										entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												entityiterator.m_20182_(),
												entityiterator.m_20155_(),
												entityiterator.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.f_19853_.m_7654_(), entityiterator), "");
								} else {
									// Replaces the target's velocity with a purely vertical one
									// scaled from the y argument; for a skill triggered at y = 64
									// that is 0.64 upward, and a negative y pushes targets down.
									entityiterator.m_20256_(new Vec3(0, y * 0.01, 0));
									// Effects come 3 after the lift and only touch living
									// entities; the clover effect lasts 60 ticks, longer than the
									// two 40-tick vanilla ones.
									TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
										if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1));
										if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10));
										if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
										// Damage lands 53 after the effects, so 25 + 3 + 53 = 81
										// after the trigger, and it reaches non-living entities
										// too because there is no living check here.
										TokusatsuHeroLuckyBlockMod.queueServerWork(53, () -> {
											if (entityiterator instanceof Player) {
												// Players take 600 first, far less than the 5500
												// other entities take.
												entityiterator.m_6469_(DamageSource.f_19318_, 600);
												TokusatsuHeroLuckyBlockMod.queueServerWork(2, () -> {
													// The hurt-cooldown counter is cleared just before
													// the second hit; without that, a hit 2 ticks after
													// the first would fall inside the cooldown and be
													// reduced or dropped.
													entityiterator.f_19802_ = 0;
													entityiterator.m_6469_(DamageSource.f_19317_, 30);
												});
											} else {
												// Non-players take 5500, then 1300 from a second
												// source 2 later.
												entityiterator.m_6469_(DamageSource.f_19318_, 5500);
												TokusatsuHeroLuckyBlockMod.queueServerWork(2, () -> {
													entityiterator.f_19802_ = 0;
													entityiterator.m_6469_(DamageSource.f_19317_, 1300);
												});
											}
										});
									});
								}
							}
						}
					});
				} else {
					// Cooldown warning for the area skill, under the same player and server
					// limits.
					if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2
							&& (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_7.get()))) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())))
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				// Index 3 sets the longest cooldown, 600 ticks (about 30 seconds), before handing
				// over.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3
						&& !((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_8.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_8.get(), 600, 0));
					// The light skill is handled entirely by the other procedure, which gets the
					// same world, position and entity.
					OpportunityRakiasuLightProcedure.execute(world, x, y, z, entity);
				} else {
					// Cooldown warning for the light skill.
					if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3
							&& (((entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_8.get()))) && (entity instanceof Player _player && !_player.f_19853_.m_5776_())))
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
			}
		}
	}
}
