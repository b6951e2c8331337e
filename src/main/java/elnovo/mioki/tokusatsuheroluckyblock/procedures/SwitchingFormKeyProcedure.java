/*
 * Forwards the form-switch key action to FormProcedure, doing nothing when the entity is null.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwitchingFormKeyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		FormProcedure.execute(world, entity);
	}
}
