// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.WorldGenLevel: the world a feature is placed in.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
