/*
 * Opens the answer game menu on the server at a fixed position, then drives the client screen that
 * opens with it. The test renders the screen, checks its label and its three buttons, and clicks
 * the third. It then re-encodes the resulting packet to confirm it carries the button index
 * followed by x, y and z. Escape then closes the screen.
 */
package elnovo.mioki.tokusatsuheroluckyblock;

import static org.junit.jupiter.api.Assertions.*;

import elnovo.mioki.tokusatsuheroluckyblock.client.gui.AnswerGameScreen;
import elnovo.mioki.tokusatsuheroluckyblock.network.AnswerGameButtonMessage;
import elnovo.mioki.tokusatsuheroluckyblock.world.inventory.AnswerGameMenu;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import java.util.List;

/**
 * The server opens the answer_game menu; the screen's buttons send their answer index and the
 * position to the server.
 */
class AnswerGameTest extends GameTestBase {
	@Test
	void theAnswerScreenSendsTheChosenAnswerWithThePosition() {
		BlockPos pos = new BlockPos(3, 64, -4);
		// The menu factory writes `pos` into a fresh buffer, so the server menu reads the same
		// position back. The trailing `pos` is the extra data `openScreen` sends to the client for
		// its own menu.
		NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, opener) -> new AnswerGameMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
				Component.m_237113_("Answer game")), pos);
		assertInstanceOf(AnswerGameMenu.class, player.f_36096_);
		AnswerGameScreen screen = (AnswerGameScreen) HOST.minecraft().f_91080_;
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// Only the translation-key prefix is checked, so any label key of this screen counts.
		assertTrue(HOST.minecraft().f_91062_.drawn().stream().anyMatch(text -> text.startsWith("gui.tokusatsu_hero_lucky_block.answer_game.label_")));
		List<Button> buttons = screen.m_6702_().stream().filter(Button.class::isInstance).map(Button.class::cast).toList();
		assertEquals(3, buttons.size());
		// Counting before the click isolates the single message the click sends.
		int received = TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.received().size();
		// Index 2 is the third button, and its index becomes the first int written into the
		// message.
		buttons.get(2).m_5691_();
		tick(1);
		List<Object> messages = TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.received();
		assertEquals(received + 1, messages.size());
		FriendlyByteBuf sent = new FriendlyByteBuf(Unpooled.buffer());
		AnswerGameButtonMessage.buffer((AnswerGameButtonMessage) messages.get(messages.size() - 1), sent);
		// Field order is button index, then x, y, z. Here that is 2 for the third button, followed
		// by 3, 64 and -4 from the opening position.
		assertArrayEquals(new int[]{2, 3, 64, -4}, new int[]{sent.readInt(), sent.readInt(), sent.readInt(), sent.readInt()});
		// Escape closes the screen
		screen.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		assertNull(HOST.minecraft().f_91080_);
	}
}
