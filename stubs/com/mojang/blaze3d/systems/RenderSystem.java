// Stand-in for Minecraft 1.19.2's com.mojang.blaze3d.systems.RenderSystem: records the shader colour and blend state it is given.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;

	public static void m_157429_(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void m_69478_() {
		blend = true;
	}

	// The blend function itself is not modelled.
	public static void m_69453_() {
	}

	public static void m_69461_() {
		blend = false;
	}

	// SI: the recorded state.
	public static float[] getShaderColor() {
		return shaderColor.clone();
	}

	public static boolean blendEnabled() {
		return blend;
	}
}
