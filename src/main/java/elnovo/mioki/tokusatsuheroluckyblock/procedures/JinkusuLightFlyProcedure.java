/*
 * Runs once per call for the immediate source entity at x,y,z. On a ServerLevel it sends six
 * DARK_RED_SPARK particle bursts. It also advances a counter kept in that entity's persistent data
 * under "tagName": below 200 the entity gets m_20242_(true), and at 200 or more it gets
 * m_20242_(false) and the guarded m_146870_ call.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JinkusuLightFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The six m_8767_ calls differ only in the sixth argument, 1 or -1, three calls each; all
		// of them pass 20 and 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		// The counter is a double, read with m_128459_ and written back with m_128347_. Starting
		// from 0, calls 1 to 200 take the else branch and raise it to 200, and call 201 is the
		// first to reach this branch.
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 200) {
			immediatesourceentity.m_20242_(false);
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			// The counter rises by exactly 1 per call, so the 200 threshold counts calls, not the
			// time between them.
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
