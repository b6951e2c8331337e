// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal: looks about in the game; never runs in the stand-in (no movement).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
