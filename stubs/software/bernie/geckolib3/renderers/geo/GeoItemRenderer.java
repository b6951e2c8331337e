// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoItemRenderer: draws an item with its GeckoLib model.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Objects;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Unlike GeckoLib's item renderer, this stub does not implement IGeoRenderer.
 */
public class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer {
	protected AnimatedGeoModel<T> modelProvider;
	protected T animatable;
	protected ItemStack currentItemStack;

	public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
		this.modelProvider = modelProvider;
	}

	public ResourceLocation getTextureLocation(T instance) {
		return modelProvider.getTextureResource(instance);
	}

	public RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		return RenderType.m_110473_(texture);
	}

	// SI: a frame for the stack without drawing: loads the model and animations and answers the render type it would draw with.
	@SuppressWarnings("unchecked")
	public RenderType renderByItem(ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.animatable = (T) stack.m_41720_();
		this.currentItemStack = stack;
		modelProvider.load(animatable, Objects.hash(animatable, stack.m_41613_()));
		return getRenderType(animatable, 0, poseStack, bufferSource, null, packedLight, getTextureLocation(animatable));
	}
}
