// Stand-in for Forge's net.minecraftforge.network.PacketDistributor: says which client a server packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	/**
	 * target is what the distributor was given, e.g. the ServerPlayer for PLAYER.
	 */
	public record PacketTarget(PacketDistributor<?> distributor, Object target) {
	}
}
