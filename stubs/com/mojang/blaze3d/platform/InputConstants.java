// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.platform.InputConstants: the key a key mapping is bound to.
package com.mojang.blaze3d.platform;

public class InputConstants {
	// SI: the key for a GLFW key code.
	public static Key getKey(int keyCode) {
		return new Key(keyCode);
	}

	public static final class Key {
		private final int value;

		private Key(int value) {
			this.value = value;
		}

		public int m_84873_() {
			return value;
		}
	}
}
