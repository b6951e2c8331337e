/*
 * Tells the client which renderer draws each of the mod's entity types. Forge calls
 * registerEntityRenderers on the mod event bus, on the client only, while renderers are being set
 * up; by then the entity types exist, so the get() calls on their RegistryObjects resolve. Each
 * registration passes a factory rather than an instance, and the game builds the renderer from it
 * later.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.JinkusuBossRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client
 * renderer classes it references are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TokusatsuHeroLuckyBlockModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite.
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.RAKIASU_ATTACK_BEAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.JINKUSU_ATTACK_BEAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.JINKUSU_LIGHT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.JINKUSU_BOSS.get(), JinkusuBossRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.NATURE_ATTACK_BEAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT_NATURE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_CUTTING.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.OPPORTUNITY_ATTACK_BEAM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TokusatsuHeroLuckyBlockModEntities.RAKIASU_LIGHT_OPPORTUNITY.get(), ThrownItemRenderer::new);
	}
}
