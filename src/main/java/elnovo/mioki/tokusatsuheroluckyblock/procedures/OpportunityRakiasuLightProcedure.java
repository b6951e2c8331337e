/*
 * Opportunity skill 3 gives LightVolley a factory for RakiasuLightOpportunityEntity, this form's
 * firework colours and the rakiasu_skill1 sound; LightVolley does the animation, effects, firework
 * and all 15 timed shots.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import elnovo.mioki.tokusatsuheroluckyblock.entity.RakiasuLightOpportunityEntity;
import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Opportunity skill 3: the volley of the blue RakiasuLightOpportunity, with its hit firework's colours.
 */
public class OpportunityRakiasuLightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A new projectile is built on each call, inside the level LightVolley supplies.
		LightVolley.execute(world, x, y, z, entity, level -> new RakiasuLightOpportunityEntity(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT_OPPORTUNITY.get(), level), 3407359, 9043711, "rakiasu_skill1");
	}
}
