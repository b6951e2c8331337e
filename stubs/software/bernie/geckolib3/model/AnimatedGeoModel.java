// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.AnimatedGeoModel: names an animatable's geo, texture and animation files and loads them.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
	public abstract ResourceLocation getModelResource(T object);

	public abstract ResourceLocation getTextureResource(T object);

	public abstract ResourceLocation getAnimationResource(T animatable);

	// SI: what the library's resource cache and animation processor need for a frame, failing as a frame would: the geo,
	// animation and texture files must ship with the mod, and each animation that the controllers play must be in the
	// animation file. Returns the bone names of the geo file.
	public Set<String> load(T animatable, int uniqueID) {
		if (!GeckoLib.hasInitialized)
			throw new IllegalStateException("GeckoLib was not initialized, so no model or animation is loaded");
		ResourceLocation geoLocation = getModelResource(animatable), animationLocation = getAnimationResource(animatable), texture = getTextureResource(animatable);
		JsonObject geo = Minecraft.readJson(geoLocation), animationFile = Minecraft.readJson(animationLocation);
		if (geo == null)
			throw new RuntimeException(geoLocation + ": Could not find model file");
		if (animationFile == null)
			throw new RuntimeException(animationLocation + ": Could not find animation file");
		JsonObject animations = animationFile.getAsJsonObject("animations");
		for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values())
			for (String name : controller.currentAnimationNames())
				if (animations == null || !animations.has(name))
					throw new RuntimeException(animationLocation + ": Could not find animation " + name);
		if (Minecraft.resource(texture) == null)
			throw new RuntimeException(texture + ": Could not find texture");
		Set<String> bones = new HashSet<>();
		for (JsonElement geometry : geo.getAsJsonArray("minecraft:geometry"))
			for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones"))
				bones.add(bone.getAsJsonObject().get("name").getAsString());
		return bones;
	}
}
