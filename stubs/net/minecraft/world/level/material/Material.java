// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.material.Material: a block's material (plain constants here).
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76278_ = new Material();
	public static final Material f_76279_ = new Material();
}
