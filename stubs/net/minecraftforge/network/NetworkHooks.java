// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: opens a menu for a player on the server and its screen on that player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.fml.loading.StandInHost;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		// Window ids cycle 1..100, as a server player's container counter does
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
		player.f_36096_ = menu;
		LocalPlayer local = StandInHost.get().clientTwin(player);
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		int windowId = containerCounter;
		// The player's client gets the window id, the menu type and the extra data (the position) and builds its own menu
		if (local != null)
			StandInHost.get().onClientOf(player, () -> openOnClient(menu.m_6772_(), windowId, local, containerSupplier.m_5446_(), extraData));
	}

	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int windowId, LocalPlayer local, Component title, FriendlyByteBuf extraData) {
		T menu = type.create(windowId, local.m_150109_(), extraData);
		Minecraft minecraft = Minecraft.m_91087_();
		MenuScreens.getScreenFactory(type, minecraft, windowId, title).ifPresent(factory -> {
			var screen = factory.m_96214_(menu, local.m_150109_(), title);
			local.f_36096_ = menu;
			minecraft.m_91152_(screen);
		});
	}
}
