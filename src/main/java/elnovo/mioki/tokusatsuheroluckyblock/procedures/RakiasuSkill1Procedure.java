/*
 * Runs one step of a four-move skill set for an entity whose chest slot holds
 * ULTRAMAN_RAKIASU_CHESTPLATE. A synced capability field, skill, holds the selected move as 0.0 to
 * 3.0. When m_6144_ is true the value is advanced and the new move's name is shown; otherwise the
 * selected move runs unless its SKILLCD effect is present, in which case only a cooldown notice is
 * sent. Each move applies its cooldown effect before acting. Delayed parts are chained through
 * queueServerWork, with each callback scheduling the next. Move 0 moves the entity and damages an
 * area three times, move 1 fires four beams, move 2 sets a persistent flag, and move 3 hands off
 * to RakiasuLight1Procedure.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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

/**
 * Keeps no fields; all state that carries over between calls lives on the entity: the capability,
 * the cooldown effects and the persistent data.
 */
public class RakiasuSkill1Procedure {
	/**
	 * x, y, z are captured by the delayed callbacks, so every area-damage pass of move 0 is
	 * centred on this point even after the entity has moved away from it; they are also passed
	 * unchanged to RakiasuLight1Procedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call with no effect.
		if (entity == null)
			return;
		// A non-LivingEntity is checked against ItemStack.f_41583_ instead of a real slot, so the
		// gate is meant to pass only for living wearers.
		if ((entity instanceof LivingEntity _entGetArmor
				? _entGetArmor.m_6844_(EquipmentSlot.CHEST)
				: ItemStack.f_41583_).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_CHESTPLATE.get()) {
			// Sneaking cycles the selected skill; otherwise the selected skill is used
			if (entity.m_6144_()) {
				// The four branches form the cycle 0 → 1 → 2 → 3 → 0. Because they are else-ifs,
				// only one step is taken per call. A skill value that is not exactly one of these
				// four doubles matches no branch and is left unchanged.
				if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0.0) {
					// The write and sync happen only if the capability is present; without it the
					// orElse default was read above, the name below is still shown, and skill does
					// not change.
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill = 1.0;
								capability.syncPlayerVariables(entity);
							});
					// The message names the move just selected, which is the one the non-sneaking
					// branch will run for that value. It is sent only when m_5776_ is false on the
					// player's level.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c鸿运攻击光线/HongyunAttackBeam"), true);
				} else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1.0) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill = 2.0;
								capability.syncPlayerVariables(entity);
							});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e拉奇亚斯升华拳/RakiasuRisingFist"), true);
				} else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2.0) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill = 3.0;
								capability.syncPlayerVariables(entity);
							});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e拉奇亚斯之光/RakiasuLight"), true);
				} else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3.0) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.skill = 0.0;
								capability.syncPlayerVariables(entity);
							});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c鸿运冲击/HongyunImpact"), true);
				}
			} else {
				// The four checks below are separate ifs, not else-ifs, each pairing a ready
				// branch with a cooldown branch for one skill value. None of them writes skill, so
				// only the pair matching the value read at the start acts. A non-living entity
				// reads as having no cooldown.
				if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0.0
						&& (!(entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get())
								: false))) {
					// The vector is the m_20154_ direction with its x and z scaled by 4 and y
					// forced to 0; for example, a direction of (0.6, -0.5, 0.8) gives (2.4, 0,
					// 3.2).
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
					// A 300-tick cooldown is 15 seconds at 20 ticks per second. It is applied only
					// where m_5776_ is false on the level.
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_.m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get(), 300, 0));
					// Area damage around the starting point, repeated twice more 3 ticks apart
					{
						// Every Entity subclass in the box around (x, y, z), widened by 3, is
						// taken, since the filter accepts all. The list is sorted nearest first by
						// squared distance, which sets only the order of the hits.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(3), e -> true)
								.stream().sorted(Comparator
										.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The user stays in the list and gets a 0-amount call rather than
							// being skipped; other players get 200 and any other entity 1280.
							if (entityiterator == entity) {
								entityiterator.m_6469_(DamageSource.f_19318_, 0);
							} else if (entityiterator instanceof Player) {
								entityiterator.m_6469_(DamageSource.f_19318_, 200);
							} else {
								entityiterator.m_6469_(DamageSource.f_19318_, 1280);
							}
						}
					}
					// Passes two and three run 3 and 6 ticks after this call. Each one queries the
					// box again, so an entity that enters later is still hit. An entity caught by
					// all three passes receives three calls, for example 3 × 1280 = 3840 for a
					// non-player.
					TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
						{
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(3), e -> true)
									.stream().sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entityiterator == entity) {
									entityiterator.m_6469_(DamageSource.f_19318_, 0);
								} else if (entityiterator instanceof Player) {
									entityiterator.m_6469_(DamageSource.f_19318_, 200);
								} else {
									entityiterator.m_6469_(DamageSource.f_19318_, 1280);
								}
							}
						}
						// This pass is queued from inside the previous callback, so its delay
						// counts from pass two rather than from the original call.
						TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(3), e -> true)
										.stream().sorted(Comparator
												.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator == entity) {
										entityiterator.m_6469_(DamageSource.f_19318_, 0);
									} else if (entityiterator instanceof Player) {
										entityiterator.m_6469_(DamageSource.f_19318_, 200);
									} else {
										entityiterator.m_6469_(DamageSource.f_19318_, 1280);
									}
								}
							}
						});
					});
				} else if (((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0.0
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get())
								: false))) {
					// For the same skill value the ready and cooldown conditions are exact
					// opposites, so a call during cooldown sends only this notice and does nothing
					// else.
					if (entity instanceof Player _player
							&& !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1.0
						&& (!(entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get())
								: false))) {
					// The four beams fire at ticks 0, 10, 20 and 30 after the call, so the
					// 140-tick cooldown outlasts the whole volley.
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_.m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get(), 140, 0));
					// Four beams, fired 10 ticks apart
					{
						// Each beam reads the entity's position and direction at the moment it
						// fires, so later beams follow the user's movement and turning. A beam is
						// spawned only where m_5776_ is false on the entity's level.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						if (!projectileLevel.m_5776_()) {
							// Local helper that builds a RakiasuAttackBeamEntity, makes the
							// shooter its owner, and passes it the damage 150 and knockback 1
							// given in the call below, plus m_20225_(true).
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity(
											TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 150, 1);
							// The spawn point is the shooter's x and z, with m_20188_ lowered by
							// 0.1.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
									_shootFrom.m_20189_());
							// The beam is aimed along the shooter's m_20154_ vector; the final
							// arguments 2f and 0 are the same for all four beams.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_,
									_shootFrom.m_20154_().f_82481_, 2f, 0);
							// Until this call the beam exists only as an object and is not part of
							// the level.
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Second beam, 10 ticks after the first.
					TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.f_19853_;
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage,
											int knockback) {
										AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity(
												TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 150, 1);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
										_shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_,
										_shootFrom.m_20154_().f_82481_, 2f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// Third beam, queued from the second beam's callback, so it lands 20 ticks
						// after the call.
						TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.f_19853_;
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage,
												int knockback) {
											AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity(
													TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(),
													level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 150, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
											_shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
											_shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							// Fourth beam, 30 ticks after the call; it schedules nothing further,
							// which ends the volley.
							TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.f_19853_;
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage,
													int knockback) {
												AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity(
														TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(),
														level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 150, 1);
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
												_shootFrom.m_20189_());
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
												_shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
							});
						});
					});
				} else if (((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1.0
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get())
								: false))) {
					// Cooldown notice for move 1; no beam is fired.
					if (entity instanceof Player _player
							&& !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2.0
						&& (!(entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get())
								: false))) {
					// A 200-tick cooldown, which is 10 seconds.
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_.m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get(), 200, 0));
					// Apart from the cooldown, this flag is move 2's only effect in this method.
					// It is set to true here and is not cleared anywhere in this method.
					entity.getPersistentData().m_128379_("RisingFist", true);
				} else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2.0
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get())
								: false)) {
					// Cooldown notice for move 2; the flag is left as it was.
					if (entity instanceof Player _player
							&& !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
				if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3.0
						&& (!(entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get())
								: false))) {
					// A 600-tick cooldown, which is 30 seconds. It is applied before the hand-off,
					// so it is already present while RakiasuLight1Procedure runs.
					if (entity instanceof LivingEntity _entity
							&& !_entity.f_19853_.m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get(), 600, 0));
					// Receives the same world, point and entity that this call was given.
					RakiasuLight1Procedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3.0
						&& (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get())
								: false)) {
					// Cooldown notice for move 3; RakiasuLight1Procedure is not called.
					if (entity instanceof Player _player
							&& !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§c技能冷却中[SkillCoolDown]"), true);
				}
			}
		}
	}
}
