// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.components.events.GuiEventListener: something a screen passes mouse clicks to.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}
}
