/*
 * Reacts to an entity being struck, given the immediate source entity and the source entity. At
 * x,y,z it runs a summon command for a firework rocket and gives a living target JINKUSU_CURSE for
 * 120 ticks at amplifier 0. The rest is deferred through queueServerWork: one task calls m_6469_
 * with an amount that depends on who was hit, and five short-delay tasks each make the same
 * guarded m_146870_ call on the immediate source.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class JinkusuLightEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are captured by the queued lambdas, so a null in any of them ends the
		// call before anything runs or is queued.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The command runs only on a ServerLevel, from a CommandSourceStack placed at x,y,z with
		// permission level 4. The ~ ~1 ~ coordinates resolve against that position, so the rocket
		// appears one block above it.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;11993088],FadeColors:[I;15794690]}]}}}}");
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.JINKUSU_CURSE.get(), 120, 0));
		TokusatsuHeroLuckyBlockMod.queueServerWork(73, () -> {
			// The amount is chosen in this order: 0 when the target is the source entity itself,
			// otherwise 100 for a Player, otherwise 600. For example, a mob hit by a player gets
			// 600, and a player hit by another player gets 100.
			if (entity == sourceentity) {
				entity.m_6469_(DamageSource.f_19318_, 0);
			} else if (entity instanceof Player) {
				entity.m_6469_(DamageSource.f_19318_, 100);
			} else {
				entity.m_6469_(DamageSource.f_19318_, 600);
			}
		});
		// Tasks queued with 5, 4, 3, 2 and 1 make the same m_146870_ call on
		// immediatesourceentity, and each repeats the m_5776_ check when it runs.
		TokusatsuHeroLuckyBlockMod.queueServerWork(5, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(4, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(3, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(2, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
		TokusatsuHeroLuckyBlockMod.queueServerWork(1, () -> {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
