/*
 * Spawns green spark particles around the given point on server levels and counts each call on the
 * source entity. The count lives in the entity's persistent data, and the entity is removed after
 * a set number of calls.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NatureAttackBeamFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.GREEN_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.GREEN_SPARK.get(), x, y, z, 13, 1.4, 0.1, 1.4, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.GREEN_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		// On a new entity the counter reads 0 and gains 1 per call. Calls 1 to 100 raise it to
		// 100, and call 101 removes the entity on the server side.
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 100) {
			immediatesourceentity.m_20242_(false);
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
