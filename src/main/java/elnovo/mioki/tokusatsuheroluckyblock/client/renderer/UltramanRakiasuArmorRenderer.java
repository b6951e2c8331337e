/*
 * Renders the Ultraman Rakiasu armor through GeckoLib, taking geometry and textures from
 * UltramanRakiasuModel.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.UltramanRakiasuModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class UltramanRakiasuArmorRenderer extends GeoArmorRenderer<UltramanRakiasuItem> {
	public UltramanRakiasuArmorRenderer() {
		// The model passed to super supplies getTextureLocation, which getRenderType below relies
		// on.
		super(new UltramanRakiasuModel());

		// Bone names are looked up in the model's geometry, and the head, body, arm, leg and boot
		// bones are each bound to the wearer's matching body part when the armor is drawn.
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
	public RenderType getRenderType(UltramanRakiasuItem animatable, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Builds the render type from the model's texture for this item.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
