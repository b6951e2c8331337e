/*
 * Each of the five armor sets is one constant here, and each differs only in the name it passes
 * in. Every figure is computed the same way for all constants: durability and defense are looked
 * up by the slot's index, and the remaining values are fixed. The game reads these values through
 * the ArmorMaterial getters whenever a piece is made or worn.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One armor material per armor set, all with the same figures; arrays are indexed FEET, LEGS,
 * CHEST, HEAD.
 */
public enum TokusatsuHeroLuckyBlockArmorMaterials implements ArmorMaterial {
	ULTRAMAN_RAKIASU("ultraman_rakiasu"), ULTRAMAN_RAKIASU_POWER_UP("ultraman_rakiasu_power_up"), ULTRAMAN_RAKIASU_NATURE("ultraman_rakiasu_nature"),
	ULTRAMAN_RAKIASU_OPPORTUNITY("ultraman_rakiasu_opportunity"), JINKUSU("jinkusu");

	private final String name;

	TokusatsuHeroLuckyBlockArmorMaterials(String name) {
		this.name = name;
	}

	@Override
	public int m_7366_(EquipmentSlot slot) {
		// Durability is the slot's base value times 25. For example, a chest piece at index 2 gets
		// 16 * 25 = 400, and boots get 13 * 25 = 325.
		return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 25;
	}

	@Override
	public int m_7365_(EquipmentSlot slot) {
		// These are defense points per slot, so a full set gives 2 + 5 + 6 + 2 = 15.
		return new int[]{2, 5, 6, 2}[slot.m_20749_()];
	}

	@Override
	public int m_6646_() {
		// Enchantability, which is the same for every set.
		return 9;
	}

	@Override
	public SoundEvent m_7344_() {
		// No equip sound: the empty id resolves to nothing.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
	}

	@Override
	public Ingredient m_6230_() {
		// An ingredient that matches no item, so no material can repair these pieces in an anvil.
		return Ingredient.m_43929_();
	}

	@Override
	public String m_6082_() {
		// Returns the lower-case name that the constant passed to the constructor.
		return name;
	}

	@Override
	public float m_6651_() {
		// Toughness is zero for every set.
		return 0f;
	}

	@Override
	public float m_6649_() {
		// Knockback resistance is zero, so wearing these pieces adds none.
		return 0f;
	}
}
