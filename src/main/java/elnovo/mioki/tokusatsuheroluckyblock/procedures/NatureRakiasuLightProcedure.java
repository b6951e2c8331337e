/*
 * Nature skill 3 hands LightVolley a factory for RakiasuLightNatureEntity, this form's two
 * firework colours and the rakiasu_skill1 sound; animation, effects, firework and shot timing all
 * come from LightVolley.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightNatureEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Nature skill 3: the volley of the green RakiasuLightNature, with its hit firework's colours.
 */
public class NatureRakiasuLightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The lambda builds a new entity per shot, with the level LightVolley passes in.
		LightVolley.execute(world, x, y, z, entity, level -> new RakiasuLightNatureEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT_NATURE.get(), level), 6422323, 6946711, "rakiasu_skill1");
	}
}
