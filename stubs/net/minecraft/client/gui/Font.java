// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.Font: records the text it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
	private final List<String> drawn = new ArrayList<>();

	// Returns the x after the text, taking 6 pixels a character.
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int colour) {
		drawn.add(text.getString());
		return (int) x + 6 * text.getString().length();
	}

	// SI: the text drawn so far.
	public List<String> drawn() {
		return drawn;
	}
}
