/*
 * Maps UltramanRakiasuOpportunityItem to fixed GeckoLib resources named ultramanrakiasuopportunity
 * under the tokusatsu_hero_lucky_block namespace.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuOpportunityItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class UltramanRakiasuOpportunityModel extends AnimatedGeoModel<UltramanRakiasuOpportunityItem> {
	/**
	 * None of the three getters reads its argument, so all instances share one set of files, and
	 * these paths must match the animation, geometry and texture file names exactly.
	 */
	@Override
	public ResourceLocation getAnimationResource(UltramanRakiasuOpportunityItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/ultramanrakiasuopportunity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltramanRakiasuOpportunityItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/ultramanrakiasuopportunity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltramanRakiasuOpportunityItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultramanrakiasuopportunity.png");
	}
}
