// Stand-in for Minecraft 1.19.2's net.minecraft.client.KeyboardHandler: takes whether held keys repeat into the open screen (not kept).
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean sendRepeatsToGui) {
	}
}
