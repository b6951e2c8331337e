// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.components.AbstractWidget: a box on a screen with a message that reacts to clicks inside it.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Widget, GuiEventListener, NarratableEntry {
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	public boolean f_93623_ = true, f_93624_ = true;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
	}

	// Nothing is drawn.
	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
	}

	public void m_5716_(double mouseX, double mouseY) {
	}

	// A left click inside the box of an active, visible widget.
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93623_ || !f_93624_ || button != 0 || mouseX < f_93620_ || mouseY < f_93621_ || mouseX >= f_93620_ + f_93618_ || mouseY >= f_93621_ + f_93619_)
			return false;
		m_5716_(mouseX, mouseY);
		return true;
	}
}
