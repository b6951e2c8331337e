// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: fired on the mod bus for mods to give their entity types attributes.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private final Map<EntityType<?>, AttributeSupplier> attributes = new LinkedHashMap<>();

	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		attributes.put(entity, map);
	}

	/**
	 * SI: what the mods put, which the host copies into DefaultAttributes.
	 */
	public Map<EntityType<?>, AttributeSupplier> getAttributes() {
		return attributes;
	}
}
