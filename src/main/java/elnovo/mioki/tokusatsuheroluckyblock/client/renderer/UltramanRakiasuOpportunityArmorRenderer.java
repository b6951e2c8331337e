/*
 * Draws the Opportunity form of the Ultraman Rakiasu armor with GeckoLib, pairing it with
 * UltramanRakiasuOpportunityModel.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuOpportunityItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.UltramanRakiasuOpportunityModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class UltramanRakiasuOpportunityArmorRenderer
		extends GeoArmorRenderer<UltramanRakiasuOpportunityItem> {
	public UltramanRakiasuOpportunityArmorRenderer() {
		super(new UltramanRakiasuOpportunityModel());

		// The eight bone names, from head to boots, must match bones in the model's geometry, and
		// GeckoLib attaches each one to the wearer's matching limb or torso.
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
	public RenderType getRenderType(UltramanRakiasuOpportunityItem animatable, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The render type comes from getTextureLocation on the model given to super, so a
		// different texture means changing that model.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
