/*
 * Handles the skill key for an entity wearing the ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE. Sneaking
 * advances the skill index kept in the player-variables capability; otherwise the skill at that
 * index is used if its cooldown effect is absent. Index 0 is a dash with three bursts of area
 * damage around the given coordinates, 1 fires four RakiasuAttackBeamEntity projectiles, 2 raises
 * a RisingFist flag in persistent data, and 3 hands off to RakiasuLight1Procedure. Each skill
 * starts its own cooldown by applying one of the SKILLCD mob effects, and a blocked use shows a
 * cooldown message instead. Later bursts and beams run through
 * TokusatsuHeroLuckyBlockMod.queueServerWork, so they happen after this method has returned.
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

public class RakiasuSkill2Procedure {
    /**
     * The x, y, z arguments are fixed at call time as the centre of the skill 0 damage area, while
     * the beams of skill 1 use the entity's own position and look direction instead.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // An entity that is not a LivingEntity is tested against the empty stack, so it never
        // matches and the call does nothing; the same holds for a living entity not wearing this
        // chestplate.
        if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == TokusatsuHeroLuckyBlockModItems.ULTRAMAN_RAKIASU_POWER_UP_CHESTPLATE.get())) {
            // Sneaking cycles the selected skill; otherwise the selected skill is used
            if (entity.m_6144_()) {
                // The index cycles 0→1→2→3→0. An else-if chain is needed because the capability is
                // re-read in each test and written immediately, so separate ifs would advance
                // several steps in one press. A value outside 0 to 3 matches no branch and is left
                // unchanged. If the capability is absent, reads fall back to a new PlayerVariables
                // while ifPresent writes nothing.
                if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0) {
                    entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill = 1;
                        // The write and the sync happen together inside ifPresent, so nothing is
                        // synced when the capability is missing.
                        capability.syncPlayerVariables(entity);
                    });
                    // The message naming the newly selected skill, here the one ending in
                    // /HongyunAttackBeam, is sent only on the server side and only to players.
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u653B\u51FB\u5149\u7EBF/HongyunAttackBeam"), true);
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1) {
                    entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill = 2;
                        capability.syncPlayerVariables(entity);
                    });
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7e\u62C9\u5947\u4E9A\u65AF\u5347\u534E\u62F3/RakiasuRisingFist"), true);
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2) {
                    entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill = 3;
                        capability.syncPlayerVariables(entity);
                    });
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7e\u62C9\u5947\u4E9A\u65AF\u4E4B\u5149/RakiasuLight"), true);
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3) {
                    entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill = 0;
                        capability.syncPlayerVariables(entity);
                    });
                    // Wrapping from 3 back to 0 announces the skill 0 name, the message ending in
                    // /HongyunImpact.
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u9E3F\u8FD0\u51B2\u51FB/HongyunImpact"), true);
                }
            } else {
                // The four use blocks below are separate ifs, each pairing one index value with
                // its own cooldown effect. Skill 0 runs only while SKILLCD_1 is absent; otherwise
                // the matching else-if shows the cooldown message.
                if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get()))) {
                    // Dash: the horizontal parts of the look vector are scaled by 4 and vertical
                    // motion is zeroed. Looking straight along +X gives a velocity of (4, 0, 0);
                    // looking 60° downward, with a look vector of about (0.5, -0.87, 0), gives
                    // only (2, 0, 0).
                    entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_) * 4), 0, ((entity.m_20154_().f_82481_) * 4)));
                    // The cooldown lasts 300 ticks at amplifier 0 and is added only on the server
                    // side; its presence is what blocks reuse in the test above.
                    if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
                        _entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get(), 300, 0));
                    {
                        // The centre is the x, y, z passed in, not the entity's position after the
                        // dash, so all three bursts strike the same spot.
                        final Vec3 _center = new Vec3(x, y, z);
                        // Inflating a zero-size box by 3 gives a 6×6×6 cube around the centre. The
                        // predicate accepts every entity, and sorting by squared distance only
                        // makes nearer entities take damage first.
                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).collect(Collectors.toList());
                        for (Entity _entity : _entfound) {
                            // The caster lies inside its own area, so it is matched by identity
                            // and given a hurt call of 0. Other players take 210, other entities
                            // take 2400, and living ones among them also get
                            // FOUR_LEAF_CLOVER_FAVORS for 60 ticks.
                            if (_entity == entity) {
                                _entity.m_6469_(DamageSource.f_19318_, 0);
                            } else if (_entity instanceof Player) {
                                _entity.m_6469_(DamageSource.f_19318_, 210);
                            } else {
                                _entity.m_6469_(DamageSource.f_19318_, 2400);
                                if (_entity instanceof LivingEntity _entity12 && !_entity12.f_19853_.m_5776_())
                                    _entity12.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
                            }
                        }
                    }
                    // The second burst is queued with a delay of 3 and then queues the third with
                    // another delay of 3, giving three identical bursts spaced by that delay. The
                    // lambdas capture world, x, y, z and entity from this call.
                    TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
                        {
                            final Vec3 _center = new Vec3(x, y, z);
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity _entity : _entfound) {
                                if (_entity == entity) {
                                    _entity.m_6469_(DamageSource.f_19318_, 0);
                                } else if (_entity instanceof Player) {
                                    _entity.m_6469_(DamageSource.f_19318_, 210);
                                } else {
                                    _entity.m_6469_(DamageSource.f_19318_, 2400);
                                    if (_entity instanceof LivingEntity _entity5 && !_entity5.f_19853_.m_5776_())
                                        _entity5.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
                                }
                            }
                        }
                        // Nesting the third burst inside the second's task means it is queued only
                        // once the second has run.
                        TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
                            {
                                final Vec3 _center = new Vec3(x, y, z);
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).collect(Collectors.toList());
                                for (Entity _entity : _entfound) {
                                    if (_entity == entity) {
                                        _entity.m_6469_(DamageSource.f_19318_, 0);
                                    } else if (_entity instanceof Player) {
                                        _entity.m_6469_(DamageSource.f_19318_, 210);
                                    } else {
                                        _entity.m_6469_(DamageSource.f_19318_, 2400);
                                        if (_entity instanceof LivingEntity _entity8 && !_entity8.f_19853_.m_5776_())
                                            _entity8.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
                                    }
                                }
                            }
                        });
                    });
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 0 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_1.get()))) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
                }
                // Skill 1 applies a 140-tick SKILLCD_2 cooldown and fires four beams: one now,
                // then three more, each queued with a delay of 10 after the one before it.
                if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get()))) {
                    if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
                        _entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get(), 140, 0));
                    {
                        Entity _shootFrom = entity;
                        Level projectileLevel = _shootFrom.f_19853_;
                        // Spawning is skipped on the client side, so a client-side call fires no
                        // beam here.
                        if (!projectileLevel.m_5776_()) {
                            // The anonymous object only builds the projectile: a
                            // RakiasuAttackBeamEntity owned by the shooter, with base damage 250
                            // and knockback 1, made silent and returned as a Projectile for
                            // positioning.
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity((EntityType) TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
                                    entityToSpawn.m_5602_(shooter);
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(projectileLevel, entity, 250, 1);
                            // The beam starts 0.1 below the shooter's eye height and is launched
                            // along the look vector at speed 2 with zero inaccuracy.
                            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
                            _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
                            projectileLevel.m_7967_(_entityToSpawn);
                        }
                    }
                    // Each delayed beam reads the shooter's position, level and look vector when
                    // it runs, so turning between shots changes the aim of later beams, unlike the
                    // fixed centre of skill 0.
                    TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
                        {
                            Entity _shootFrom = entity;
                            Level projectileLevel = _shootFrom.f_19853_;
                            if (!projectileLevel.m_5776_()) {
                                Projectile _entityToSpawn = new Object() {
                                    public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                        AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity((EntityType) TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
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
                        // Because each task queues the next, the delayed beams fall at 10, 20 and
                        // 30 after the first, as counted by queueServerWork.
                        TokusatsuHeroLuckyBlockMod.queueServerWork(10, () -> {
                            {
                                Entity _shootFrom = entity;
                                Level projectileLevel = _shootFrom.f_19853_;
                                if (!projectileLevel.m_5776_()) {
                                    Projectile _entityToSpawn = new Object() {
                                        public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                            AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity((EntityType) TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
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
                                                AbstractArrow entityToSpawn = new RakiasuAttackBeamEntity((EntityType) TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), level);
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
                            });
                        });
                    });
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 1 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_2.get()))) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
                }
                // Skill 2 starts a 200-tick SKILLCD_3 cooldown and only sets the RisingFist
                // boolean in the entity's persistent data; this method causes no damage or
                // movement for it.
                if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get()))) {
                    if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
                        _entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get(), 200, 0));
                    entity.getPersistentData().m_128379_("RisingFist", true);
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 2 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_3.get()))) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
                }
                // Skill 3 applies the 600-tick SKILLCD_4 cooldown before calling
                // RakiasuLight1Procedure, so the cooldown is already in place while that procedure
                // runs.
                if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get()))) {
                    if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
                        _entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get(), 600, 0));
                    RakiasuLight1Procedure.execute(world, x, y, z, entity);
                } else if ((entity.getCapability(TokusatsuHeroLuckyBlockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TokusatsuHeroLuckyBlockModVariables.PlayerVariables())).skill == 3 && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.SKILLCD_4.get()))) {
                    if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
                        _player.m_5661_(Component.m_237113_("\u00A7c\u6280\u80FD\u51B7\u5374\u4E2D[SkillCoolDown]"), true);
                }
            }
        }
    }
}
