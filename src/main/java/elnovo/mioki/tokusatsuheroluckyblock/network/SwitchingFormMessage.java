/*
 * Carries a switching-form key press from client to server and, on the server thread, runs
 * SwitchingFormKeyProcedure for the sending player. The message holds two ints, type then
 * pressedms, and the buffer constructor must read exactly what buffer() writes. registerMessage
 * adds encoder, decoder and handler to the mod's channel in common setup, before any press can be
 * sent.
 */
package elnovo.mioki.tokusatsuheroluckyblock.network;

import java.util.function.Supplier;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.SwitchingFormKeyProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when the switching form key (X) is pressed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SwitchingFormMessage {
	/**
	 * Serialised as two 4-byte ints in declaration order.
	 */
	int type, pressedms;

	public SwitchingFormMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Decoding mirrors buffer(); reordering one side without the other swaps the values.
	 */
	public SwitchingFormMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SwitchingFormMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SwitchingFormMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		// pressAction is queued to the main thread, and the packet is marked handled before that
		// work runs.
		NetworkEvent.Context context = contextSupplier.get();
		// On the server the press acts for the player who sent it
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Position is taken from the player when the queued work runs and only feeds the loaded
		// check.
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// A player in an unloaded chunk is ignored, so no chunk is loaded for the press
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		SwitchingFormKeyProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TokusatsuHeroLuckyBlockMod.addNetworkMessage(SwitchingFormMessage.class, SwitchingFormMessage::buffer, SwitchingFormMessage::new, SwitchingFormMessage::handler);
	}
}
