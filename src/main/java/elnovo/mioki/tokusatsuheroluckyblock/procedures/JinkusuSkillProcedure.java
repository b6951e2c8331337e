/*
 * Handles the ability input for an entity wearing the JINKUSU_CHESTPLATE. While sneaking, it
 * advances a per-player skill index, kept in the player-variables capability, through 0, 1, 2, 3
 * and back to 0, and shows an action-bar message. Otherwise it runs the attack for the current
 * index, provided that skill's cooldown effect is absent. Index 0 dashes and deals three
 * area-damage pulses, 1 fires four beam projectiles, 2 sets a persistent-data flag, and 3 hands
 * off to JinkusuDarkProcedure. Cooldowns are the mob effects SKILLCD_1 to SKILLCD_4, whose mere
 * presence blocks reuse, and follow-up hits are chained through
 * TokusatsuHeroLuckyBlockMod.queueServerWork so that each waits for the previous one to run.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuAttackBeamEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModItems;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;
import elnovo.mioki.tokusatsuheroluckyblock.network.TokusatsuHeroLuckyBlockModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
 * Holds one static entry point and keeps no state of its own; all per-player state lives in the
 * capability, the mob effects and the entity's persistent data.
 */
public class JinkusuSkillProcedure {
	/**
	 * Returns at once for a null entity; x, y, z are used only as the centre of the dash pulses
	 * and are passed on unchanged to JinkusuDarkProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only entities whose chest slot holds the JINKUSU_CHESTPLATE item go further; a
		// non-living entity is tested against a constant fallback stack instead of its armor, so
		// it never passes.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TokusatsuHeroLuckyBlockModItems.JINKUSU_CHESTPLATE.get()) {
			// The sneaking branch is an else-if chain on the current index, so one call moves the
			// index exactly one step, e.g. 1 becomes 2, never 3; an index outside 0..3 matches no
			// branch and is left as it is.
			if (entity.m_6144_()) {
				// Sneaking cycles through the four skills
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0) {
					// The skill value is re-read for each test. When the capability is absent,
					// orElse supplies a fresh default PlayerVariables while ifPresent writes
					// nothing, so the index cannot advance; when present, the new value is written
					// and then synced.
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 1;
						capability.syncPlayerVariables(entity);
					});
					// The message is sent only when the player's level is not client-side, with
					// the overlay flag set so it appears above the hotbar rather than in chat.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74\u5384\u8FD0\u653B\u51FB\u5149\u7EBF/JinxAttackBeam"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 2;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7d\u6781\u56E0\u514B\u65AF\u5347\u534E\u62F3/JinkusuRisingFist"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill = 3;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7d\u6781\u56E0\u514B\u65AF\u4E4B\u6697/JinkusuDark"), true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3) {
					entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Index 3 wraps back to 0, closing the cycle of four skills.
						capability.skill = 0;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74\u5384\u8FD0\u51B2\u51FB/JinxImpact"), true);
				}
			} else {
				// Outside sneaking, four separate if blocks test distinct skill values and none of
				// them changes skill, so at most one attack or cooldown message happens per call.
				// A skill is usable only while its own SKILLCD effect is absent, and a non-living
				// entity always counts as off cooldown.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get()) : false)) {
					// Dash forward and hit everything nearby three times, 3 ticks apart
					entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 4), 0, (entity.m_20154_().f_82481_ * 4)));
					// The velocity set just above keeps only the horizontal look components times
					// 4, with zero vertical speed; looking straight along +x gives (4, 0, 0). The
					// 300-tick cooldown is added only off the client, whereas the dash and damage
					// calls are not gated by side.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get(), 300, 0));
					{
						// The centre is the x, y, z passed in, not the entity's live position, and
						// the delayed pulses capture the same values, so all three pulses strike
						// the spot where the skill was used even after the dash carries the user
						// away.
						Vec3 _center = new Vec3(x, y, z);
						// Collects every entity, living or not, within a box inflated by 3 on each
						// side of the centre, a 6 by 6 by 6 cube; sorting by squared distance only
						// decides the hit order, nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The user lies inside its own box and receives a zero-damage hit
							// instead of being skipped.
							if (entityiterator == entity) {
								entityiterator.m_6469_(DamageSource.f_19318_, 0);
							} else if (entityiterator instanceof Player) {
								// Other players take 210 with no curse, while every remaining
								// entity takes 2400 and, if living, a 120-tick JINKUSU_CURSE at
								// amplifier 0.
								entityiterator.m_6469_(DamageSource.f_19318_, 210);
							} else {
								entityiterator.m_6469_(DamageSource.f_19318_, 2400);
								if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE.get(), 120, 0));
							}
						}
					}
					// The second pulse runs 3 ticks later, and the third is queued from inside it,
					// so pulses land at about 0, 3 and 6 ticks; each one re-queries the box, so
					// entities that entered or left in the meantime are counted afresh.
					TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entityiterator == entity) {
									entityiterator.m_6469_(DamageSource.f_19318_, 0);
								} else if (entityiterator instanceof Player) {
									entityiterator.m_6469_(DamageSource.f_19318_, 210);
								} else {
									entityiterator.m_6469_(DamageSource.f_19318_, 2400);
									if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
										_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE.get(), 120, 0));
								}
							}
						}
						// The third and final pulse is queued only once the second has actually
						// run.
						TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator == entity) {
										entityiterator.m_6469_(DamageSource.f_19318_, 0);
									} else if (entityiterator instanceof Player) {
										entityiterator.m_6469_(DamageSource.f_19318_, 210);
									} else {
										entityiterator.m_6469_(DamageSource.f_19318_, 2400);
										if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
											_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE.get(), 120, 0));
									}
								}
							}
						});
					});
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get()) : false)) {
					// Same skill but its cooldown effect is still present: nothing is used, and a
					// cooldown warning goes to the player's action bar instead; the other three
					// skills handle this case the same way.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
				}
				// The 140-tick SKILLCD_2 cooldown is applied before the first beam, so the volley,
				// which spans about 30 ticks, ends well within it.
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get()) : false)) {
					// Fire four beams, 10 ticks apart
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get(), 140, 0));
					{
						// Each shot reads the shooter's position and look vector at the moment it
						// fires, so later beams follow where the user is aiming then, not the
						// first shot's direction.
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.f_19853_;
						if (!projectileLevel.m_5776_()) {
							// The anonymous object is a one-use factory that builds a
							// JinkusuAttackBeamEntity owned by the shooter, with the 250 damage
							// and 1 knockback passed below.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new JinkusuAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_ATTACK_BEAM.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 250, 1);
							// The beam starts at the shooter's x and z, 0.1 below its eye height,
							// and is launched along the look vector at speed 2 with zero spread.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							// The beam is added to the level only inside the not-client-side
							// check, so a client-side call spawns no beam.
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					// Beams two to four are each queued 10 ticks after the previous one runs,
					// giving shots at about 0, 10, 20 and 30 ticks.
					TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.f_19853_;
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new JinkusuAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_ATTACK_BEAM.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 250, 1);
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
											AbstractArrow entityToSpawn = new JinkusuAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_ATTACK_BEAM.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 250, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
							TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.f_19853_;
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new JinkusuAttackBeamEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_ATTACK_BEAM.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 250, 1);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							});
						});
					});
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 1
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get()) : false)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
				}
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get()) : false)) {
					// Skill 2 starts a 200-tick cooldown and only raises the JinkusuFist boolean
					// in persistent data; no damage is dealt and nothing in this method clears the
					// flag.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get(), 200, 0));
					entity.getPersistentData().m_128379_("JinkusuFist", true);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 2
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get()) : false)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
				}
				if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get()) : false)) {
					// Skill 3 has the longest cooldown, 600 ticks, and it is applied before
					// delegating, so JinkusuDarkProcedure already runs with the effect present.
					if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
						_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get(), 600, 0));
					// Receives the same world, coordinates and entity that this method was given.
					JinkusuDarkProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables()).skill == 3
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get()) : false)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
				}
			}
		}
	}
}
