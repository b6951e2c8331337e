/*
 * Maps RakiasuSparkDollsItem to fixed GeckoLib resources, with its own ultramanrakiasudolls
 * animation and geometry files.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.RakiasuSparkDollsItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class RakiasuSparkDollsItemModel extends AnimatedGeoModel<RakiasuSparkDollsItem> {
	/**
	 * The argument is never read; each path is a constant.
	 */
	@Override
	public ResourceLocation getAnimationResource(RakiasuSparkDollsItem animatable) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/ultramanrakiasudolls.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RakiasuSparkDollsItem animatable) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/ultramanrakiasudolls.geo.json");
	}

	/**
	 * Reuses ultraman_rakiasu.png, the same texture UltramanRakiasuModel and
	 * UltramanRakiasuPowerUpModel return, so editing that image changes all three items.
	 */
	@Override
	public ResourceLocation getTextureResource(RakiasuSparkDollsItem animatable) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultraman_rakiasu.png");
	}
}
