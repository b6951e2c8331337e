/*
 * Maps each GeckoLib armor item class of the mod to a supplier of its renderer during the client's
 * layer-registration step of entity renderer setup. The annotation subscribes the static method to
 * the mod event bus, where EntityRenderersEvent is posted. The method only records mappings, and
 * the renderer objects come from the suppliers.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.JinkusuArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuNatureArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuOpportunityArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.client.renderer.UltramanRakiasuPowerUpArmorRenderer;
import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuNatureItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuOpportunityItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuPowerUpItem;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "tokusatsu_hero_lucky_block", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TokusatsuHeroLuckyBlockModGeckoLibArmors {
    /**
     * Client-only, because the renderer classes belong to the client side; a dedicated server
     * never posts this event.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
        // Keyed by item class, so the four slot pieces of a set, all built from one class, share
        // this one registration; a new armor class needs its own line here.
        GeoArmorRenderer.registerArmorRenderer(UltramanRakiasuItem.class, () -> new UltramanRakiasuArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(UltramanRakiasuPowerUpItem.class,
                () -> new UltramanRakiasuPowerUpArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(JinkusuItem.class, () -> new JinkusuArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(UltramanRakiasuNatureItem.class,
                () -> new UltramanRakiasuNatureArmorRenderer());
        GeoArmorRenderer.registerArmorRenderer(UltramanRakiasuOpportunityItem.class,
                () -> new UltramanRakiasuOpportunityArmorRenderer());
    }
}
