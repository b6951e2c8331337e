/*
 * During client setup, links the answer_game menu type to AnswerGameScreen so that opening that
 * menu shows this screen.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.client.gui.AnswerGameScreen;
import elnovo.mioki.tokusatsuheroluckyblock.world.inventory.AnswerGameMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TokusatsuHeroLuckyBlockModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread after the parallel setup phase,
		// instead of running it on a setup worker thread.
		event.enqueueWork(() -> {
			// The explicit cast fixes the generic menu and screen types so the lambda matches the
			// ScreenConstructor that MenuScreens.m_96206_ expects.
			MenuScreens.m_96206_(TokusatsuHeroLuckyBlockModMenus.ANSWER_GAME.get(),
					(MenuScreens.ScreenConstructor<AnswerGameMenu, AnswerGameScreen>) (menu, inventory, title) -> new AnswerGameScreen(menu, inventory, title));
		});
	}
}
