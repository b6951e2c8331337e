// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.ArmorItem: an item worn in one armor slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	private final ArmorMaterial material;

	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(properties.m_41499_(material.m_7366_(slot)));
		this.slot = slot;
		this.material = material;
	}

	public EquipmentSlot m_40402_() {
		return slot;
	}

	public ArmorMaterial m_40401_() {
		return material;
	}
}
