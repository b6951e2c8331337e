/*
 * Maps JinkusuItem to fixed GeckoLib animation, geometry and texture resources in the
 * tokusatsu_hero_lucky_block namespace.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item.model;

import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class JinkusuModel extends AnimatedGeoModel<JinkusuItem> {
	/**
	 * Each getter ignores its argument, so every JinkusuItem instance shares these three asset
	 * paths, and a renamed asset file must be renamed here too.
	 */
	@Override
	public ResourceLocation getAnimationResource(JinkusuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "animations/jinkusu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JinkusuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "geo/jinkusu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JinkusuItem object) {
		return new ResourceLocation("tokusatsu_hero_lucky_block", "textures/items/jinkusu.png");
	}
}
