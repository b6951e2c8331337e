// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoArmorRenderer: the renderer of an armor class, its bones fitted to the wearer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * This stub extends nothing, whereas GeckoLib's armor renderer is a HumanoidModel that also
 * implements IGeoRenderer.
 */
public class GeoArmorRenderer<T extends ArmorItem & IAnimatable> {
	private static final Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> CONSTRUCTORS = new ConcurrentHashMap<>();
	protected final AnimatedGeoModel<T> modelProvider;
	protected T currentArmorItem;
	protected LivingEntity entityLiving;
	protected ItemStack itemStack;
	protected EquipmentSlot armorSlot;
	public String headBone = "armorHead", bodyBone = "armorBody", rightArmBone = "armorRightArm", leftArmBone = "armorLeftArm";
	public String rightLegBone = "armorRightLeg", leftLegBone = "armorLeftLeg", rightBootBone = "armorRightBoot", leftBootBone = "armorLeftBoot";

	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
		this.modelProvider = modelProvider;
	}

	public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> instance) {
		CONSTRUCTORS.put(itemClass, instance);
	}

	public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> item) {
		Supplier<GeoArmorRenderer> constructor = CONSTRUCTORS.get(item);
		if (constructor == null)
			throw new IllegalArgumentException("Renderer not registered for item " + item);
		return constructor.get();
	}

	@SuppressWarnings("unchecked")
	public GeoArmorRenderer<T> setCurrentItem(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot) {
		this.entityLiving = entity;
		this.itemStack = itemStack;
		this.armorSlot = armorSlot;
		this.currentArmorItem = (T) itemStack.m_41720_();
		return this;
	}

	public ResourceLocation getTextureLocation(T instance) {
		return modelProvider.getTextureResource(instance);
	}

	public RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		return RenderType.m_110473_(texture);
	}

	// SI: a frame for the current item without drawing: loads the model and animations, fits the named bones (each must be in
	// the geo file) and answers the render type it would draw with.
	public RenderType render(float partialTick, PoseStack poseStack, VertexConsumer buffer, int packedLight) {
		Set<String> bones = modelProvider.load(currentArmorItem, Objects.hash(armorSlot, entityLiving == null ? null : entityLiving.m_20148_()));
		for (String bone : new String[] {headBone, bodyBone, rightArmBone, leftArmBone, rightLegBone, leftLegBone, rightBootBone, leftBootBone})
			if (bone != null && !bones.contains(bone))
				throw new RuntimeException("Could not find bone: " + bone);
		return getRenderType(currentArmorItem, partialTick, poseStack, null, buffer, packedLight, getTextureLocation(currentArmorItem));
	}
}
