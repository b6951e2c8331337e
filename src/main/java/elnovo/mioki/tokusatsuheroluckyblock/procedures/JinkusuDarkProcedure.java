package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuLightEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Jinkusu skill 3: the volley of JinkusuLight, with its hit firework's colours and the
 * jinkusu_skill1 sound.
 */
public class JinkusuDarkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		LightVolley.execute(world, x, y, z, entity, level -> new JinkusuLightEntity(TokusatsuHeroLuckyBlockModEntities.JINKUSU_LIGHT.get(), level), 11993088, 15794690, "jinkusu_skill1");
	}
}
