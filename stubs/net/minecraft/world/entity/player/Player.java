// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.player.Player: a named player with inventory, menus, cooldowns, messages and its tick.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	@Nullable
	private Component lastActionBar;

	// SI: the game builds players from a profile; here a name is enough
	public Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
		inventory = new Inventory(this);
		f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public void m_5661_(Component message, boolean actionBar) {
		if (actionBar)
			lastActionBar = message;
	}

	// SI: the last action-bar message shown to this player
	@Nullable
	public Component getLastActionBar() {
		return lastActionBar;
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	// Hands and armor live in the inventory
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.f_35974_.get(inventory.f_35977_);
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	// Server: tick event START, effects, cooldowns, invulnerability, armor ticks, tick event END; client: only the two events
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		if (!f_19853_.m_5776_()) {
			tickEffects();
			cooldowns.tick();
			if (f_19802_ > 0)
				f_19802_--;
			for (int i = 0; i < inventory.f_35975_.size(); i++) {
				ItemStack stack = inventory.f_35975_.get(i);
				if (!stack.m_41619_())
					stack.onArmorTick(f_19853_, this);
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}
}
