// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority (no flags or mutexes).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	// SI: a goal starts when it can be used, ticks while it can continue, and stops otherwise
	public void tick() {
		for (Entry entry : new ArrayList<>(goals)) {
			if (entry.running) {
				if (entry.goal.m_8045_()) {
					entry.goal.m_8037_();
				} else {
					entry.running = false;
					entry.goal.m_8041_();
				}
			} else if (entry.goal.m_8036_()) {
				entry.running = true;
				entry.goal.m_8056_();
				entry.goal.m_8037_();
			}
		}
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
