// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel: encodes a message, decodes a copy and hands it to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private final List<Object> received = new ArrayList<>();

	/**
	 * SI: made by NetworkRegistry.newSimpleChannel.
	 */
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
	}

	/**
	 * Sent by the client's player; the server handles it at the host's next tick.
	 */
	public <M> void sendToServer(M message) {
		StandInHost host = StandInHost.get();
		ServerPlayer sender = host.serverTwin(Minecraft.m_91087_().f_91074_);
		host.toServer(transfer(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender)));
	}

	/**
	 * Handled at once by the client of the target player, when that player has one.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		StandInHost host = StandInHost.get();
		ServerPlayer player = (ServerPlayer) target.target();
		if (target.distributor() == PacketDistributor.PLAYER && host.clientTwin(player) != null)
			host.onClientOf(player, transfer(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
	}

	/**
	 * Encodes the message now and returns the delivery of its decoded copy to the handler.
	 */
	@SuppressWarnings("unchecked")
	private <M> Runnable transfer(M message, NetworkEvent.Context context) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		registered.encoder().accept(message, buf);
		M copy = registered.decoder().apply(buf);
		return () -> {
			if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER)
				received.add(copy);
			registered.handler().accept(copy, () -> context);
		};
	}

	/**
	 * SI: the messages handed to a handler on the server, oldest first.
	 */
	public List<Object> received() {
		return received;
	}
}
