// Stand-in for Forge 43's net.minecraftforge.client.event.RegisterKeyMappingsEvent: adds key mappings to the game's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public RegisterKeyMappingsEvent() {
	}

	public void register(KeyMapping key) {
		KeyMapping.register(key);
	}
}
