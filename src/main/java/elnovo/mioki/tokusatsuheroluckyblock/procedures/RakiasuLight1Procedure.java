/*
 * Fires a timed burst of RakiasuLightEntity projectiles from an entity, opened with an animation,
 * effects, a firework and a sound. execute plays the keyframe animation "gx" on a client player's
 * animation layer. It gives two MobEffectInstances to a living entity whose level's m_5776_ is
 * false, and on a ServerLevel it summons a firework rocket through the server's command
 * dispatcher. It then starts a chain with TokusatsuHeroLuckyBlockMod.queueServerWork: the first
 * step runs after a delay of 20, and each step queues the next with a delay of 4, for fifteen
 * shots in all. Every step re-reads the captured entity, so each shot starts where the entity is
 * and follows where m_20154_ points when that step runs, not when execute was called.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no fields, so calling execute again while an earlier
 * burst is still queued starts a second, independent chain whose shots interleave with the first.
 */
public class RakiasuLight1Procedure {
	/**
	 * x, y and z only set the position of the command source for the firework. Every later step
	 * uses the entity's own coordinates, and world is used for the client check, the command and
	 * the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step and every queued lambda dereferences entity, so a null entity ends the
		// call before any effect, command or scheduling happens.
		if (entity == null)
			return;
		// The animation runs only when world.m_5776_() is true and the entity is an
		// AbstractClientPlayer. The rest of the method runs in either case.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer is found under the key tokusatsu_hero_lucky_block:player_animation in the
			// player's associated data, and the cast assumes that whatever is stored there is a
			// ModifierLayer. When nothing is stored under that key, the lookup gives null and the
			// animation is skipped.
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "gx"))));
		}
		// Both effect lines use the same guard: only a LivingEntity whose own level (f_19853_) has
		// m_5776_ false gets them. MobEffectInstance takes effect, duration and amplifier, so each
		// effect lasts 20 with amplifier 10.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10));
		// The pattern variable _entity is scoped to its own if statement, so the same test is
		// written and bound a second time for the second effect.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10));
		// Only a ServerLevel exposes the server and its command dispatcher, so for any other
		// LevelAccessor no firework is summoned, but the projectile chain below is still queued.
		if (world instanceof ServerLevel _level) {
			// The source sits at (x, y, z) with rotation Vec2.f_82462_, permission level 4, an
			// empty name and no entity. The "~ ~1 ~" coordinates are relative to that source, so
			// x=10, y=64, z=-3 puts the rocket at 10, 65, -3. The colour ints are passed into the
			// NBT unchanged.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;16726586],FadeColors:[I;16711680]}]}}}}");
		}
		// First step of the chain, run after a delay of 20. Nothing inside this lambda runs during
		// execute itself, so by then the entity may have moved or turned.
		TokusatsuHeroLuckyBlockMod.queueServerWork(20, () -> {
			{
				// Spawning uses the entity's current level (f_19853_) rather than world, so shots
				// appear in whichever level the entity is in when this step runs.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.f_19853_;
				// A projectile is created only where that level's m_5776_ is false. Otherwise this
				// step spawns nothing, and the sound and the rest of the chain below still go
				// ahead.
				if (!projectileLevel.m_5776_()) {
					// The anonymous Object only wraps a helper. getArrow builds a
					// RakiasuLightEntity of the registered RAKIASU_LIGHT type, passes the shooter
					// to m_5602_, damage to m_36781_ and knockback to m_36735_, calls
					// m_20225_(true), and returns the result typed as Projectile.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 599, 1);
					// The start point is the entity's m_20185_ and m_20189_, with m_20188_ lowered
					// by 0.1. For example, values 10, 65.62 and -3 give a start of 10, 65.52, -3.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
					// The direction is the three components of m_20154_ read at this moment,
					// followed by the constants 2f and 0. Every shot in the chain passes the same
					// two constants.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
					// The projectile exists only as an object until m_7967_ receives it, and this
					// call places it in projectileLevel.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// The sound plays once, with the first shot only. It uses world rather than the
				// entity's level, and world's m_5776_ decides between m_5594_ (null first argument
				// and a BlockPos) and m_7785_ (raw doubles and a trailing false).
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Both branches look up tokusatsu_hero_lucky_block:rakiasu_skill1 in
						// ForgeRegistries.SOUND_EVENTS and pass SoundSource.PLAYERS with 1, 1.
						// This branch turns the entity's current doubles into a BlockPos first.
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_skill1")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block:rakiasu_skill1")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Second shot. It is queued only once the first step has run, so it fires 4 after
				// that step, at 20 + 4 = 24 after execute. Each level below repeats this nesting,
				// which makes the shots strictly sequential rather than fifteen independent
				// timers.
				TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
					{
						// Each level copies the first shot's block with a numbered suffix on every
						// local, because a Java lambda body may not redeclare a local name from
						// the scope that encloses it.
						Entity _shootFrom1 = entity;
						Level projectileLevel1 = _shootFrom1.f_19853_;
						if (!projectileLevel1.m_5776_()) {
							Projectile _entityToSpawn1 = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel1, entity, 599, 1);
							_entityToSpawn1.m_6034_(_shootFrom1.m_20185_(), _shootFrom1.m_20188_() - 0.1, _shootFrom1.m_20189_());
							_entityToSpawn1.m_6686_(_shootFrom1.m_20154_().f_82479_, _shootFrom1.m_20154_().f_82480_, _shootFrom1.m_20154_().f_82481_, 2f, 0);
							projectileLevel1.m_7967_(_entityToSpawn1);
						}
						// Third shot, at 20 + 4 × 2 = 28 after execute.
						TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
							{
								Entity _shootFrom2 = entity;
								Level projectileLevel2 = _shootFrom2.f_19853_;
								// When this level check fails, only this shot is skipped. The next
								// step is still queued below it, so the timing of later shots does
								// not change.
								if (!projectileLevel2.m_5776_()) {
									Projectile _entityToSpawn2 = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel2, entity, 599, 1);
									_entityToSpawn2.m_6034_(_shootFrom2.m_20185_(), _shootFrom2.m_20188_() - 0.1, _shootFrom2.m_20189_());
									_entityToSpawn2.m_6686_(_shootFrom2.m_20154_().f_82479_, _shootFrom2.m_20154_().f_82480_, _shootFrom2.m_20154_().f_82481_, 2f, 0);
									projectileLevel2.m_7967_(_entityToSpawn2);
								}
								// Fourth shot, at 32 after execute.
								TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
									{
										Entity _shootFrom3 = entity;
										// The level is read again at each step, so when the entity
										// has changed level between steps, this shot and the ones
										// after it spawn in the new level.
										Level projectileLevel3 = _shootFrom3.f_19853_;
										if (!projectileLevel3.m_5776_()) {
											Projectile _entityToSpawn3 = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel3, entity, 599, 1);
											_entityToSpawn3.m_6034_(_shootFrom3.m_20185_(), _shootFrom3.m_20188_() - 0.1, _shootFrom3.m_20189_());
											_entityToSpawn3.m_6686_(_shootFrom3.m_20154_().f_82479_, _shootFrom3.m_20154_().f_82480_, _shootFrom3.m_20154_().f_82481_, 2f, 0);
											projectileLevel3.m_7967_(_entityToSpawn3);
										}
										// Fifth shot, at 36 after execute.
										TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
											{
												Entity _shootFrom4 = entity;
												Level projectileLevel4 = _shootFrom4.f_19853_;
												if (!projectileLevel4.m_5776_()) {
													Projectile _entityToSpawn4 = new Object() {
														public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
															AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
															entityToSpawn.m_5602_(shooter);
															entityToSpawn.m_36781_(damage);
															entityToSpawn.m_36735_(knockback);
															entityToSpawn.m_20225_(true);
															return entityToSpawn;
														}
													}.getArrow(projectileLevel4, entity, 599, 1);
													_entityToSpawn4.m_6034_(_shootFrom4.m_20185_(), _shootFrom4.m_20188_() - 0.1, _shootFrom4.m_20189_());
													// Because the direction is read fresh at every step,
													// an entity that turns during the burst spreads its
													// shots along the path of its view.
													_entityToSpawn4.m_6686_(_shootFrom4.m_20154_().f_82479_, _shootFrom4.m_20154_().f_82480_, _shootFrom4.m_20154_().f_82481_, 2f, 0);
													projectileLevel4.m_7967_(_entityToSpawn4);
												}
												// Sixth shot, at 40 after execute.
												TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
													{
														Entity _shootFrom5 = entity;
														Level projectileLevel5 = _shootFrom5.f_19853_;
														if (!projectileLevel5.m_5776_()) {
															Projectile _entityToSpawn5 = new Object() {
																public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																	AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																	entityToSpawn.m_5602_(shooter);
																	entityToSpawn.m_36781_(damage);
																	entityToSpawn.m_36735_(knockback);
																	entityToSpawn.m_20225_(true);
																	return entityToSpawn;
																}
															}.getArrow(projectileLevel5, entity, 599, 1);
															_entityToSpawn5.m_6034_(_shootFrom5.m_20185_(), _shootFrom5.m_20188_() - 0.1, _shootFrom5.m_20189_());
															_entityToSpawn5.m_6686_(_shootFrom5.m_20154_().f_82479_, _shootFrom5.m_20154_().f_82480_, _shootFrom5.m_20154_().f_82481_, 2f, 0);
															projectileLevel5.m_7967_(_entityToSpawn5);
														}
														// Seventh shot, at 44 after execute.
														TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
															{
																Entity _shootFrom6 = entity;
																Level projectileLevel6 = _shootFrom6.f_19853_;
																if (!projectileLevel6.m_5776_()) {
																	Projectile _entityToSpawn6 = new Object() {
																		public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																			AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																			entityToSpawn.m_5602_(shooter);
																			entityToSpawn.m_36781_(damage);
																			entityToSpawn.m_36735_(knockback);
																			entityToSpawn.m_20225_(true);
																			return entityToSpawn;
																		}
																	}.getArrow(projectileLevel6, entity, 599, 1);
																	_entityToSpawn6.m_6034_(_shootFrom6.m_20185_(), _shootFrom6.m_20188_() - 0.1, _shootFrom6.m_20189_());
																	_entityToSpawn6.m_6686_(_shootFrom6.m_20154_().f_82479_, _shootFrom6.m_20154_().f_82480_, _shootFrom6.m_20154_().f_82481_, 2f, 0);
																	projectileLevel6.m_7967_(_entityToSpawn6);
																}
																// Eighth shot, at 48 after execute, about halfway
																// through the fifteen.
																TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																	{
																		Entity _shootFrom7 = entity;
																		Level projectileLevel7 = _shootFrom7.f_19853_;
																		if (!projectileLevel7.m_5776_()) {
																			Projectile _entityToSpawn7 = new Object() {
																				public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																					AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																					entityToSpawn.m_5602_(shooter);
																					entityToSpawn.m_36781_(damage);
																					entityToSpawn.m_36735_(knockback);
																					entityToSpawn.m_20225_(true);
																					return entityToSpawn;
																				}
																			}.getArrow(projectileLevel7, entity, 599, 1);
																			_entityToSpawn7.m_6034_(_shootFrom7.m_20185_(), _shootFrom7.m_20188_() - 0.1, _shootFrom7.m_20189_());
																			_entityToSpawn7.m_6686_(_shootFrom7.m_20154_().f_82479_, _shootFrom7.m_20154_().f_82480_, _shootFrom7.m_20154_().f_82481_, 2f, 0);
																			projectileLevel7.m_7967_(_entityToSpawn7);
																		}
																		// Ninth shot, at 52 after execute.
																		TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																			{
																				Entity _shootFrom8 = entity;
																				Level projectileLevel8 = _shootFrom8.f_19853_;
																				if (!projectileLevel8.m_5776_()) {
																					Projectile _entityToSpawn8 = new Object() {
																						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																							AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																							entityToSpawn.m_5602_(shooter);
																							entityToSpawn.m_36781_(damage);
																							entityToSpawn.m_36735_(knockback);
																							entityToSpawn.m_20225_(true);
																							return entityToSpawn;
																						}
																					}.getArrow(projectileLevel8, entity, 599, 1);
																					_entityToSpawn8.m_6034_(_shootFrom8.m_20185_(), _shootFrom8.m_20188_() - 0.1, _shootFrom8.m_20189_());
																					_entityToSpawn8.m_6686_(_shootFrom8.m_20154_().f_82479_, _shootFrom8.m_20154_().f_82480_, _shootFrom8.m_20154_().f_82481_, 2f, 0);
																					projectileLevel8.m_7967_(_entityToSpawn8);
																				}
																				// Tenth shot, at 56 after execute.
																				TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																					{
																						Entity _shootFrom9 = entity;
																						Level projectileLevel9 = _shootFrom9.f_19853_;
																						if (!projectileLevel9.m_5776_()) {
																							Projectile _entityToSpawn9 = new Object() {
																								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																									AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																									entityToSpawn.m_5602_(shooter);
																									entityToSpawn.m_36781_(damage);
																									entityToSpawn.m_36735_(knockback);
																									entityToSpawn.m_20225_(true);
																									return entityToSpawn;
																								}
																							}.getArrow(projectileLevel9, entity, 599, 1);
																							_entityToSpawn9.m_6034_(_shootFrom9.m_20185_(), _shootFrom9.m_20188_() - 0.1, _shootFrom9.m_20189_());
																							_entityToSpawn9.m_6686_(_shootFrom9.m_20154_().f_82479_, _shootFrom9.m_20154_().f_82480_, _shootFrom9.m_20154_().f_82481_, 2f, 0);
																							projectileLevel9.m_7967_(_entityToSpawn9);
																						}
																						// Eleventh shot, at 60 after execute.
																						TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																							{
																								Entity _shootFrom10 = entity;
																								Level projectileLevel10 = _shootFrom10.f_19853_;
																								if (!projectileLevel10.m_5776_()) {
																									Projectile _entityToSpawn10 = new Object() {
																										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																											AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																											entityToSpawn.m_5602_(shooter);
																											entityToSpawn.m_36781_(damage);
																											entityToSpawn.m_36735_(knockback);
																											entityToSpawn.m_20225_(true);
																											return entityToSpawn;
																										}
																									}.getArrow(projectileLevel10, entity, 599, 1);
																									_entityToSpawn10.m_6034_(_shootFrom10.m_20185_(), _shootFrom10.m_20188_() - 0.1, _shootFrom10.m_20189_());
																									_entityToSpawn10.m_6686_(_shootFrom10.m_20154_().f_82479_, _shootFrom10.m_20154_().f_82480_, _shootFrom10.m_20154_().f_82481_, 2f, 0);
																									projectileLevel10.m_7967_(_entityToSpawn10);
																								}
																								// Twelfth shot, at 64 after execute.
																								TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																									{
																										Entity _shootFrom11 = entity;
																										Level projectileLevel11 = _shootFrom11.f_19853_;
																										if (!projectileLevel11.m_5776_()) {
																											Projectile _entityToSpawn11 = new Object() {
																												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																													AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																													entityToSpawn.m_5602_(shooter);
																													entityToSpawn.m_36781_(damage);
																													entityToSpawn.m_36735_(knockback);
																													entityToSpawn.m_20225_(true);
																													return entityToSpawn;
																												}
																											}.getArrow(projectileLevel11, entity, 599, 1);
																											_entityToSpawn11.m_6034_(_shootFrom11.m_20185_(), _shootFrom11.m_20188_() - 0.1, _shootFrom11.m_20189_());
																											_entityToSpawn11.m_6686_(_shootFrom11.m_20154_().f_82479_, _shootFrom11.m_20154_().f_82480_, _shootFrom11.m_20154_().f_82481_, 2f, 0);
																											projectileLevel11.m_7967_(_entityToSpawn11);
																										}
																										// Thirteenth shot, at 68 after execute.
																										TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																											{
																												Entity _shootFrom12 = entity;
																												Level projectileLevel12 = _shootFrom12.f_19853_;
																												if (!projectileLevel12.m_5776_()) {
																													Projectile _entityToSpawn12 = new Object() {
																														public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																															AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																															entityToSpawn.m_5602_(shooter);
																															entityToSpawn.m_36781_(damage);
																															entityToSpawn.m_36735_(knockback);
																															entityToSpawn.m_20225_(true);
																															return entityToSpawn;
																														}
																													}.getArrow(projectileLevel12, entity, 599, 1);
																													_entityToSpawn12.m_6034_(_shootFrom12.m_20185_(), _shootFrom12.m_20188_() - 0.1, _shootFrom12.m_20189_());
																													_entityToSpawn12.m_6686_(_shootFrom12.m_20154_().f_82479_, _shootFrom12.m_20154_().f_82480_, _shootFrom12.m_20154_().f_82481_, 2f, 0);
																													projectileLevel12.m_7967_(_entityToSpawn12);
																												}
																												// Fourteenth shot, at 72 after execute.
																												TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																													{
																														Entity _shootFrom13 = entity;
																														Level projectileLevel13 = _shootFrom13.f_19853_;
																														if (!projectileLevel13.m_5776_()) {
																															Projectile _entityToSpawn13 = new Object() {
																																public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																																	AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																																	entityToSpawn.m_5602_(shooter);
																																	entityToSpawn.m_36781_(damage);
																																	entityToSpawn.m_36735_(knockback);
																																	entityToSpawn.m_20225_(true);
																																	return entityToSpawn;
																																}
																															}.getArrow(projectileLevel13, entity, 599, 1);
																															_entityToSpawn13.m_6034_(_shootFrom13.m_20185_(), _shootFrom13.m_20188_() - 0.1, _shootFrom13.m_20189_());
																															_entityToSpawn13.m_6686_(_shootFrom13.m_20154_().f_82479_, _shootFrom13.m_20154_().f_82480_, _shootFrom13.m_20154_().f_82481_, 2f, 0);
																															projectileLevel13.m_7967_(_entityToSpawn13);
																														}
																														// Fifteenth and last shot, at 20 + 4 × 14 = 76 after
																														// execute. This lambda queues no further work, so
																														// the chain ends here.
																														TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
																															{
																																Entity _shootFrom14 = entity;
																																Level projectileLevel14 = _shootFrom14.f_19853_;
																																if (!projectileLevel14.m_5776_()) {
																																	Projectile _entityToSpawn14 = new Object() {
																																		public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
																																			AbstractArrow entityToSpawn = new RakiasuLightEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), level);
																																			entityToSpawn.m_5602_(shooter);
																																			entityToSpawn.m_36781_(damage);
																																			entityToSpawn.m_36735_(knockback);
																																			entityToSpawn.m_20225_(true);
																																			return entityToSpawn;
																																		}
																																	}.getArrow(projectileLevel14, entity, 599, 1);
																																	_entityToSpawn14.m_6034_(_shootFrom14.m_20185_(), _shootFrom14.m_20188_() - 0.1, _shootFrom14.m_20189_());
																																	_entityToSpawn14.m_6686_(_shootFrom14.m_20154_().f_82479_, _shootFrom14.m_20154_().f_82480_, _shootFrom14.m_20154_().f_82481_, 2f, 0);
																																	// Final spawn of the burst. A single call yields at
																																	// most fifteen RakiasuLightEntity projectiles, fewer
																																	// when any step's level check skipped its shot.
																																	projectileLevel14.m_7967_(_entityToSpawn14);
																																}
																															}
																														});
																													}
																												});
																											}
																										});
																									}
																								});
																							}
																						});
																					}
																				});
																			}
																		});
																	}
																});
															}
														});
													}
												});
											}
										});
									}
								});
							}
						});
					}
				});
			}
		});
	}
}
