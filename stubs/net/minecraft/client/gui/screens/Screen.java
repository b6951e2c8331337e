// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.screens.Screen: a screen with its size, widgets, key and click handling.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public abstract class Screen {
	protected final Component f_96539_;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Widget> renderables = new ArrayList<>();
	public Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		for (Widget widget : renderables)
			widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
	}

	// The dimmed background is not drawn.
	public void m_7333_(PoseStack poseStack) {
	}

	/**
	 * Unlike Minecraft, the child that takes the click is not made focused or set dragging.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : children)
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/**
	 * Escape always closes here, and Tab does nothing. Minecraft closes only when shouldCloseOnEsc
	 * is true and moves focus on Tab.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			m_7861_();
			return true;
		}
		return false;
	}

	public void m_7861_() {
		f_96541_.m_91152_(null);
	}

	public void m_7379_() {
	}

	public boolean m_7043_() {
		return true;
	}
}
