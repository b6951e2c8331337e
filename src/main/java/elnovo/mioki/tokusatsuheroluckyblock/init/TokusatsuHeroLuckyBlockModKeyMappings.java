/*
 * Binds three client key mappings, by default V, F and X in the category key.categories.thlb, that
 * act once per fresh press. Each press sends its matching message to the server and also runs that
 * message's pressAction on the client, with the arguments 0, 0 in both places. registerKeyMappings
 * hands the mappings to the game on the mod bus. The nested listener on the game bus calls
 * m_90859_ on all three mappings each client tick, but only while the client's f_91080_ is null.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import org.lwjgl.glfw.GLFW;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.network.GeneralSkillMessage;
import elnovo.mioki.tokusatsuheroluckyblock.network.SkillMessage;
import elnovo.mioki.tokusatsuheroluckyblock.network.SwitchingFormMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TokusatsuHeroLuckyBlockModKeyMappings {
	public static final KeyMapping GENERAL_SKILL = new KeyMapping("key.tokusatsu_hero_lucky_block.general_skill", GLFW.GLFW_KEY_V, "key.categories.thlb") {
		// Each mapping keeps its own copy of the last state passed in, so the check below reacts
		// to changes rather than to levels.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a false-to-true change fires: a held key that reports true, true, true fires
			// once, and a true that follows a false fires again.
			if (isDownOld != isDown && isDown) {
				TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new GeneralSkillMessage(0, 0));
				// pressAction also runs on the client, using the client instance's f_91074_ field
				// and the same 0, 0 arguments as the packet.
				GeneralSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// This must be stored after the check, or the comparison would only ever see equal
			// values.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SKILL = new KeyMapping("key.tokusatsu_hero_lucky_block.skill", GLFW.GLFW_KEY_F, "key.categories.thlb") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new SkillMessage(0, 0));
				SkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SWITCHING_FORM = new KeyMapping("key.tokusatsu_hero_lucky_block.switching_form", GLFW.GLFW_KEY_X, "key.categories.thlb") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new SwitchingFormMessage(0, 0));
				SwitchingFormMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(GENERAL_SKILL);
		event.register(SKILL);
		event.register(SWITCHING_FORM);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// While f_91080_ is non-null, none of the three mappings gets its m_90859_ call for
			// that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				GENERAL_SKILL.m_90859_();
				SKILL.m_90859_();
				SWITCHING_FORM.m_90859_();
			}
		}
	}
}
