/*
 * Draws the Jinkusu boss with a humanoid model built from a model layer the renderer context
 * supplies, and a single fixed skin.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import elnovo.mioki.tokusatsuheroluckyblock.entity.JinkusuBossEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Jinkusu boss on the player model with its own skin.
 */
public class JinkusuBossRenderer extends HumanoidMobRenderer<JinkusuBossEntity, HumanoidModel<JinkusuBossEntity>> {
	public JinkusuBossRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(JinkusuBossEntity entity) {
		// The same path serves every boss, so all of them share one texture, read from
		// assets/tokusatsu_hero_lucky_block/textures/entities/jinkusu_boss.png.
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/entities/jinkusu_boss.png");
	}
}
