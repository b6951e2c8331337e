/*
 * Called on a flying beam entity, this emits three bursts of red spark particles at the given
 * point when the world is a server level. It then advances a tick counter kept in the entity's
 * persistent data, and holds the entity gravity-free until the counter reaches 100.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RakiasuAttackBeamFlyProcedure {

	/**
	 * A null source entity returns before any particles are spawned.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediateSourceEntity) {
		if (immediateSourceEntity == null)
			return;
		// The three bursts use counts of 20, 13 and 20, which gives 53 sparks per call.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 13, 1.4, 0.1, 1.4, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		// Counts ticks in flight; after 100 the beam drops gravity-free mode and is removed
		if (immediateSourceEntity.getPersistentData().m_128459_("tagName") >= 100) {
			immediateSourceEntity.m_20242_(false);
			// Removal is skipped on the client side.
			if (!immediateSourceEntity.f_19853_.m_5776_())
				immediateSourceEntity.m_146870_();
		} else {
			// Starting from 0, the counter reaches 100 after 100 calls, and the next call takes
			// the removal branch.
			immediateSourceEntity.getPersistentData().m_128347_("tagName", immediateSourceEntity.getPersistentData().m_128459_("tagName") + 1);
			immediateSourceEntity.m_20242_(true);
		}
	}
}
