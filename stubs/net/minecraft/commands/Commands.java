// Stand-in for Minecraft 1.19.2's net.minecraft.commands.Commands: records each command with its source (the command language is not rebuilt).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	private final List<Executed> executed = new ArrayList<>();

	// SI: a command as it was run
	public record Executed(CommandSourceStack source, String command) {
	}

	public int m_230957_(CommandSourceStack source, String command) {
		executed.add(new Executed(source, command.startsWith("/") ? command.substring(1) : command));
		return 1;
	}

	// SI: the commands run so far
	public List<Executed> executed() {
		return executed;
	}
}
