/*
 * Runs once for a flying beam entity each time it is called. On a server level it spawns three
 * bursts of dark red sparks at x, y, z. It counts calls in the entity's persistent data to keep
 * the beam floating until it is removed.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JinkusuAttackBeamFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 13, 1.4, 0.1, 1.4, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.DARK_RED_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		// The beam flies without gravity for 100 ticks, then is removed
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 100) {
			immediatesourceentity.m_20242_(false);
			// Removal happens only on the server side; on the client side the call only switches
			// gravity back on.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			// The count is a double that reads as 0 when absent. So the 100th call stores 100, and
			// the 101st call takes the removal branch.
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
