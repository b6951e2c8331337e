// Stand-in for Minecraft 1.19.2's net.minecraft.client.gui.narration.NarratableEntry: a widget the narrator could read (no narration here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
