// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.PathfinderMob: a mob that may walk (no path-finding here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
