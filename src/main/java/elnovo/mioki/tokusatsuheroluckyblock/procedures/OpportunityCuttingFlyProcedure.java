/*
 * Each call spawns three blue-spark bursts at the given point and advances a counter kept in the
 * entity's persistent data under "tagName". The counter survives between calls, so the entity is
 * removed only once enough calls have passed.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OpportunityCuttingFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		// With no source entity there is no counter to read or update, so the method exits before
		// spawning any particles.
		if (immediatesourceentity == null)
			return;
		// Particles are emitted only on a server level. The middle burst is smaller, with 13
		// particles instead of 20 and a tighter spread.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 13, 1.4, 0.1, 1.4, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		// Counts ticks of flight; after 100 the entity drops gravity-free mode and is removed
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 100) {
			immediatesourceentity.m_20242_(false);
			// Removal happens only off the client side. The counter is not reset here, so any
			// later call also takes this branch.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			// The counter grows by one per call. An entity whose counter starts at 0 takes 100
			// calls to reach the removal threshold.
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
