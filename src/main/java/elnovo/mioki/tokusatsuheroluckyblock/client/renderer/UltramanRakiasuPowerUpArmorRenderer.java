/*
 * Draws the Power Up form of the Ultraman Rakiasu armor using GeckoLib and
 * UltramanRakiasuPowerUpModel: the constructor maps bones to armor slots, and the texture used for
 * rendering is taken from that model.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import elnovo.mioki.tokusatsuheroluckyblock.item.UltramanRakiasuPowerUpItem;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.UltramanRakiasuPowerUpModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class UltramanRakiasuPowerUpArmorRenderer extends GeoArmorRenderer<UltramanRakiasuPowerUpItem> {
	public UltramanRakiasuPowerUpArmorRenderer() {
		super(new UltramanRakiasuPowerUpModel());

		// Bone names are matched against the model's geometry, so renaming a bone there requires
		// changing the string here too.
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
	public RenderType getRenderType(UltramanRakiasuPowerUpItem animatable, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Wraps the item's model texture in a render type via getTextureLocation.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
