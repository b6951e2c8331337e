/*
 * Maps UltramanRakiasuItem to fixed GeckoLib animation, geometry and texture resources; no getter
 * reads its argument, so each instance renders with identical assets.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class UltramanRakiasuModel extends AnimatedGeoModel<UltramanRakiasuItem> {
	/**
	 * UltramanRakiasuPowerUpModel returns these same three paths, so renaming any of these files
	 * affects both item models.
	 */
	@Override
	public ResourceLocation getAnimationResource(UltramanRakiasuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/ultramanrakiasu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltramanRakiasuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/ultramanrakiasu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltramanRakiasuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultraman_rakiasu.png");
	}
}
