/*
 * Runs a light-projectile volley for any form, with the projectile type, firework colours and
 * sound passed in by the form's procedure. Straight away it plays the gx animation on a client
 * player, gives the entity two 20-tick effects on the server, and summons a firework one block
 * above x, y, z. It then queues 15 server tasks that each spawn one projectile from the entity's
 * position at the time they run. Only the first task plays the sound.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Function;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The light volley of RakiasuLight1Procedure for any form's light: the gx animation, slowness and
 * resistance for 20 ticks, a firework at x, y, z, then 15 shots at ticks 20, 24, ... 76, with the
 * sound on the first.
 */
class LightVolley {
	/**
	 * light is called once per shot and must return a new projectile each time; color and
	 * fadeColor go into the firework's Colors and FadeColors as given.
	 */
	static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Function<Level, AbstractArrow> light, int color, int fadeColor, String sound) {
		if (entity == null)
			return;
		// Animation runs only on the client; if the player has no player_animation layer, nothing
		// plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("tokusatsu_hero_lucky_block", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("tokusatsu_hero_lucky_block", "gx"))));
		}
		// Both effects are added only on the server, each for 20 ticks with amplifier 10.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10));
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10));
		// The command runs from x, y, z at permission level 4, so ~ ~1 ~ is one block above the
		// given point, not above the entity.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;" + color + "],FadeColors:[I;" + fadeColor + "]}]}}}}");
		// All 15 shots are queued now, 4 ticks apart; each reads the entity's position and look
		// when it fires
		for (int i = 0; i < 15; i++) {
			// Captured per iteration so only the task for i = 0 plays the sound.
			final boolean first = i == 0;
			// Delay 20 + 4i: i = 0 gives 20 ticks, i = 14 gives 76, 15 shots in all.
			TokusatsuHeroLuckyBlockMod.queueServerWork(20 + 4 * i, () -> {
				// The level is read from the entity when the task runs, so the volley follows it
				// if it has moved.
				Level projectileLevel = entity.f_19853_;
				if (!projectileLevel.m_5776_()) {
					AbstractArrow _entityToSpawn = light.apply(projectileLevel);
					_entityToSpawn.m_5602_(entity);
					_entityToSpawn.m_36781_(599);
					_entityToSpawn.m_36735_(1);
					_entityToSpawn.m_20225_(true);
					// Each shot starts at the entity's current x and z and 0.1 below the height
					// m_20188_ gives, and is aimed along m_20154_ with 2f and 0 as the last
					// arguments.
					_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 0);
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// On the server the sound goes to nearby players at the entity; on a client level
				// it is played only locally.
				if (first && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block", sound)), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tokusatsu_hero_lucky_block", sound)), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			});
		}
	}
}
