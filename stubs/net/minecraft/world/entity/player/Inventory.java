// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.player.Inventory: a player's main, armor and offhand slots.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	// the container's slots run through main, armor, then offhand
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	// clearOrCountMatchingItems: max 0 only counts, max < 0 removes every match, else removes up to max
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		boolean countOnly = max == 0;
		int found = clearOrCount(this, predicate, max, countOnly);
		found += clearOrCount(craftSlots, predicate, max - found, countOnly);
		ItemStack carried = f_35978_.f_36096_.m_142621_();
		found += clearOrCount(carried, predicate, max - found, countOnly);
		if (carried.m_41619_())
			f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return found;
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		int found = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			int n = clearOrCount(stack, predicate, max - found, countOnly);
			if (n > 0 && !countOnly && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			found += n;
		}
		return found;
	}

	private static int clearOrCount(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean countOnly) {
		if (stack.m_41619_() || !predicate.test(stack))
			return 0;
		if (countOnly)
			return stack.m_41613_();
		int n = max < 0 ? stack.m_41613_() : Math.min(max, stack.m_41613_());
		stack.m_41774_(n);
		return n;
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/**
	 * Empty in this stub; the game's inventory raises its change counter here.
	 */
	@Override
	public void m_6596_() {
	}
}
