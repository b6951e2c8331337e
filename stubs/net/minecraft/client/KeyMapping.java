// Stand-in for Minecraft 1.19.2's net.minecraft.client.KeyMapping: a named key binding with its click count and the registered list.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final InputConstants.Key key;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = InputConstants.getKey(keyCode);
	}

	public void m_7249_(boolean isDown) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	// SI: what the game's key callback does on a press before setDown.
	public void click() {
		clickCount++;
	}

	// SI: the mappings in the options (those given to RegisterKeyMappingsEvent).
	public static List<KeyMapping> registered() {
		return Collections.unmodifiableList(REGISTERED);
	}

	public static void register(KeyMapping mapping) {
		REGISTERED.add(mapping);
	}
}
