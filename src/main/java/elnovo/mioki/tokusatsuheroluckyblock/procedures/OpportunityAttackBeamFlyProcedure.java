/*
 * Runs each flight tick of a beam entity, emitting blue spark particles at its position and
 * counting ticks in its persistent data so the beam is kept gravity-free until the limit and then
 * discarded.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OpportunityAttackBeamFlyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Particles are emitted only on a ServerLevel, in three bursts of 20, 13 and 20 with
		// slightly different spreads.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 13, 1.4, 0.1, 1.4, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TokusatsuHeroLuckyBlockModParticleTypes.BLUE_SPARK.get(), x, y, z, 20, 1.5, 0.2, 1.5, 0.1);
		// Counts flight ticks; after 100 the beam drops gravity-free flight and is removed
		if (immediatesourceentity.getPersistentData().m_128459_("tagName") >= 100) {
			// Flight is switched off before removal, and removal happens only when m_5776_ is
			// false.
			immediatesourceentity.m_20242_(false);
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
		} else {
			// The counter is stored as a double under "tagName", so reaching the limit takes 100
			// increments from zero.
			immediatesourceentity.getPersistentData().m_128347_("tagName", immediatesourceentity.getPersistentData().m_128459_("tagName") + 1);
			immediatesourceentity.m_20242_(true);
		}
	}
}
