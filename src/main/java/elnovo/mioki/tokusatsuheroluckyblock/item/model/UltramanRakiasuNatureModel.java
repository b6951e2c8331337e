/*
 * Maps UltramanRakiasuNatureItem to fixed GeckoLib resources named ultramanrakiasunature under the
 * tokusatsu_hero_lucky_block namespace.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuNatureItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class UltramanRakiasuNatureModel extends AnimatedGeoModel<UltramanRakiasuNatureItem> {
	/**
	 * Every getter ignores its argument, and the animation, geometry and texture files must exist
	 * at exactly these paths inside the mod's assets for this item to render.
	 */
	@Override
	public ResourceLocation getAnimationResource(UltramanRakiasuNatureItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/ultramanrakiasunature.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltramanRakiasuNatureItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/ultramanrakiasunature.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltramanRakiasuNatureItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/ultramanrakiasunature.png");
	}
}
