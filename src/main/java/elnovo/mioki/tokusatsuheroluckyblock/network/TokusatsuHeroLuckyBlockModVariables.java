/*
 * Keeps two doubles, form and skill, for each player in a Forge capability and copies the server's
 * values to that player's client. On the Forge bus every Player gets a provider with its own
 * PlayerVariables; on the mod bus the class is registered as a capability and the sync message is
 * added to the channel in common setup. Code changes the server copy, then calls
 * syncPlayerVariables, which encodes form then skill; the client handler writes both into its
 * local player's capability. Nothing is sent until syncPlayerVariables is called, so the client
 * keeps its old values until then.
 */
package elnovo.mioki.tokusatsuheroluckyblock.network;

import java.util.function.Supplier;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The per-player variables (selected form and skill), kept in a capability on every player on
 * both sides; the server copy is sent to the player's client with syncPlayerVariables.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TokusatsuHeroLuckyBlockModVariables {
	/**
	 * The handle used both to attach the variables and to look them up; getCapability matches it
	 * by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message must be on the channel before the server sends one.
		TokusatsuHeroLuckyBlockMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Listens on the Forge bus: every player, server or client, gets its own variables.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the variables; other entities are left without this capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tokusatsu_hero_lucky_block", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider, and so each player, owns its own PlayerVariables; the LazyOptional always
		 * yields this same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Both start at 0 on a new player until code sets and syncs them.
		 */
		public double form = 0;
		public double skill = 0;

		/**
		 * Sends these values to the client of the given player; any other entity is skipped.
		 */
		public void syncPlayerVariables(Entity entity) {
			// A client-side or non-player entity sends nothing, so calling this on the client has
			// no effect.
			if (entity instanceof ServerPlayer serverPlayer)
				TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.form = buffer.readDouble();
			this.data.skill = buffer.readDouble();
		}

		/**
		 * Holds the given PlayerVariables itself rather than copying its values.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Wire format is form then skill, 16 bytes, read back in the same order by the buffer
			// constructor.
			buffer.writeDouble(message.data.form);
			buffer.writeDouble(message.data.skill);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client takes the values, into its own player's variables
				if (context.getDirection().getReceptionSide().isClient()) {
					// If the local player lacks the capability, orElse supplies a fresh object, so
					// the values below land on a throwaway and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.form = message.data.form;
					variables.skill = message.data.skill;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
