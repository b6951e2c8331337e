// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: a setup event whose queued work runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable runnable) {
		work.add(runnable);
	}

	/**
	 * SI: the host runs the queued work right after posting the event, as the game does on its main thread.
	 */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
