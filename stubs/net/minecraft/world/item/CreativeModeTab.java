// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.CreativeModeTab: a creative tab with a lazily made icon.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	private ItemStack iconItemStack = ItemStack.f_41583_;

	public CreativeModeTab(String label) {
	}

	public abstract ItemStack m_6976_();

	// getIconItem: made once, then kept
	public ItemStack m_40787_() {
		if (iconItemStack.m_41619_())
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	// Forge
	public boolean hasSearchBar() {
		return false;
	}
}
