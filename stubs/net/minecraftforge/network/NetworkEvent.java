// Stand-in for Forge's net.minecraftforge.network.NetworkEvent: holds the Context a packet handler receives.
package net.minecraftforge.network;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		/**
		 * SI: the channel makes one per delivered packet; sender is null on the client side.
		 */
		public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Delivery already happens on the main thread of the receiving side, so the work runs now.
		 */
		public void enqueueWork(Runnable runnable) {
			runnable.run();
		}

		// Each packet reaches its one handler here, so nothing reads the flag
		public void setPacketHandled(boolean packetHandled) {
		}

		public NetworkDirection getDirection() {
			return direction;
		}
	}
}
