// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.systems.RenderSystem: the shader colour and blend calls (no state is kept).
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	// The blend function itself is not modelled.
	public static void m_69453_() {
	}

	public static void m_69461_() {
	}
}
