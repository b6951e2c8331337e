/*
 * Renders the Jinkusu armor item with GeckoLib: the constructor supplies a JinkusuModel for
 * geometry and textures and maps that model's bones to the armor slots, and getRenderType draws
 * the armor with the texture the model reports for the item.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elnovo.mioki.tokusatsuheroluckyblock.item.JinkusuItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.JinkusuModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class JinkusuArmorRenderer extends GeoArmorRenderer<JinkusuItem> {
	public JinkusuArmorRenderer() {
		super(new JinkusuModel());

		// These strings must equal bone names in the model's geometry file, because GeckoLib looks
		// each one up and aligns it with the matching part of the wearer's body.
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
	public RenderType getRenderType(JinkusuItem animatable, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
