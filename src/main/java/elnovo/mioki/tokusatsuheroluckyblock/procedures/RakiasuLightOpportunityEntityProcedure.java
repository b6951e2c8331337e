/*
 * Applies the opportunity projectile's hit: a firework above the hit point, a 60-tick effect on a
 * living target, and delayed damage larger than in the other hit procedures here. The projectile
 * is queued for removal at each of the next five delays. A null target or projectile stops
 * everything before the firework.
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

public class RakiasuLightOpportunityEntityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Only the explosion's colour values in this summon command differ from the other hit
		// procedures; it runs from a level-4 source at (x, y, z) on server levels only.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"summon minecraft:firework_rocket ~ ~1 ~ {FireworksItem:{id:\"minecraft:firework_rocket\",Count:1,tag:{Fireworks:{Explosions:[{Type:1,Colors:[I;3407359],FadeColors:[I;9043711]}]}}}}");
		// The effect is skipped for non-living targets and on the client side.
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(TokusatsuHeroLuckyBlockModMobEffects.FOUR_LEAF_CLOVER_FAVORS.get(), 60, 0));
		// After 73, players take 500 and other entities take 1500; the target's type is checked
		// when the lambda runs, not when it is queued.
		TokusatsuHeroLuckyBlockMod.queueServerWork(73, () -> {
			if (entity instanceof Player) {
				entity.m_6469_(DamageSource.f_19318_, 500);
			} else {
				entity.m_6469_(DamageSource.f_19318_, 1500);
			}
		});
		// Removal of the projectile is queued at delays 5, 4, 3, 2 and 1, each only on the server
		// side.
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
