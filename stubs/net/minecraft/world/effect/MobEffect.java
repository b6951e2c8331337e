// Stand-in for Minecraft 1.19.2's net.minecraft.world.effect.MobEffect: an effect kind with its tick, add and remove hooks.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public String m_19481_() {
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return key == null ? "effect.unregistered" : "effect." + key.m_135827_() + "." + key.m_135815_();
	}

	// Called by LivingEntity each tick for which m_6584_ is true
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	// Called when the effect is added
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	// Called when the effect ends or is removed
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}
}
