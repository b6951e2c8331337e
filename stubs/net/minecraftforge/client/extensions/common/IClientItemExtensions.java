// Stand-in for Forge 43's net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client-side render properties.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	// null stands for the game's own item renderer.
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}

	// The extensions the item gives in initializeClient (Forge asks once when the item is made).
	static IClientItemExtensions of(Item item) {
		IClientItemExtensions[] given = {DEFAULT};
		item.initializeClient(extensions -> given[0] = extensions);
		return given[0];
	}
}
