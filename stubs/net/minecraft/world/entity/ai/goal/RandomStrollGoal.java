// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.RandomStrollGoal: wanders about in the game; never runs in the stand-in (no movement).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
