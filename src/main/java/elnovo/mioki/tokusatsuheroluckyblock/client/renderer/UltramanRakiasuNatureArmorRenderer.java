/*
 * Draws the Nature form of the Ultraman Rakiasu armor with GeckoLib: the constructor links
 * UltramanRakiasuNatureModel and assigns its bones to armor slots, and getRenderType resolves the
 * texture from that model.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuNatureItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.UltramanRakiasuNatureModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class UltramanRakiasuNatureArmorRenderer extends GeoArmorRenderer<UltramanRakiasuNatureItem> {
	public UltramanRakiasuNatureArmorRenderer() {
		super(new UltramanRakiasuNatureModel());

		// Each name has to exist as a bone in UltramanRakiasuNatureModel's geometry so that
		// GeckoLib can position it over the same body part on the wearer.
		this.headBone = "armorHead";
		this.bodyBone = "armorBody";
		this.rightArmBone = "armorRightArm";
		this.leftArmBone = "armorLeftArm";
		this.rightLegBone = "armorRightLeg";
		this.leftLegBone = "armorLeftLeg";
		this.rightBootBone = "armorRightBoot";
		this.leftBootBone = "armorLeftBoot";
	}

	@Override
	public RenderType getRenderType(UltramanRakiasuNatureItem animatable, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
