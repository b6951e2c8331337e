// Stand-in for Minecraft 1.19.2's net.minecraft.world.MenuProvider: a named menu constructor that screens are opened from.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
	Component m_5446_();
}
