package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Runs when FIST_POWER ends: a rising fist still pending is dropped.
 */
public class FistPowerStopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("RisingFist", false);
		entity.getPersistentData().m_128379_("JinkusuFist", false);
	}
}
