/*
 * Maps UltramanRakiasuPowerUpItem to fixed GeckoLib resources, ignoring the item argument in every
 * getter.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuPowerUpItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class UltramanRakiasuPowerUpModel extends AnimatedGeoModel<UltramanRakiasuPowerUpItem> {
	/**
	 * All three paths match those of UltramanRakiasuModel, so this item is drawn with the same
	 * animation, geometry and texture, and RakiasuSparkDollsItemModel shares the texture as well.
	 */
	@Override
	public ResourceLocation getAnimationResource(UltramanRakiasuPowerUpItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/ultramanrakiasu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltramanRakiasuPowerUpItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/ultramanrakiasu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltramanRakiasuPowerUpItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultraman_rakiasu.png");
	}
}
