// Stand-in for Minecraft 1.19.2's net.minecraft.server.MinecraftServer: one overworld, its commands and the tick loop.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final Commands commands = new Commands();

	// SI: the game starts a server from its world save; here it only makes the overworld
	public MinecraftServer() {
		overworld = new ServerLevel(this);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	// SI: one server tick: tick event START, the level ticks, tick event END
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
