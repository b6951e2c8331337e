/*
 * Runs for a projectile while it is in flight. Each call emits six bursts of 20 spark particles at
 * its position. It then raises a counter in the projectile's persistent "tagName" value and keeps
 * the projectile free of gravity, until the count reaches 200 and the projectile is removed.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RakiasuLightFlyProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Particles are sent only on a server level; three bursts use a y offset of 1 and three
		// use -1, all with speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, -1, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.RED_SPARK.get(), x, y, z, 20, 0, 1, 0, 0.1);
		// Example: a call that reads 199 writes 200 and keeps gravity off; the next call reads
		// 200, turns gravity back on and removes the projectile on the server.
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 200) {
			immediatesourceentity.m_20242_(false);
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
