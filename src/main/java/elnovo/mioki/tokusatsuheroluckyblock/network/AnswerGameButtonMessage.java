package elnovo.mioki.tokusatsuheroluckyblock.network;

import java.util.function.Supplier;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when a button of the answer game screen is pressed: the button's index and the menu's
 * position.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnswerGameButtonMessage {
	private final int buttonID, x, y, z;

	public AnswerGameButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AnswerGameButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AnswerGameButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AnswerGameButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// On the server the button acts for the player who sent it
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// A position in an unloaded chunk is ignored, so no chunk is loaded for the button
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// No answer has an action yet
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TokusatsuHeroLuckyBlockMod.addNetworkMessage(AnswerGameButtonMessage.class, AnswerGameButtonMessage::buffer, AnswerGameButtonMessage::new, AnswerGameButtonMessage::handler);
	}
}
