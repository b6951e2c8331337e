/*
 * Screen for an AnswerGameMenu that shows three buttons and a label. The constructor copies the
 * world, block position and player from the menu. m_7856_ builds the buttons, stores each one in
 * the shared guistate map and adds it with m_142416_. Pressing a button sends an
 * AnswerGameButtonMessage carrying index 0, 1 or 2 plus the position to the server, then runs
 * handleButtonAction with the same values on this side. m_7856_ switches f_91068_.m_90926_ on and
 * m_7379_ switches it off again.
 */
package elnovo.mioki.tokusatsuheroluckyblock.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import elnovo.mioki.tokusatsuheroluckyblock.TokusatsuHeroLuckyBlockMod;
import elnovo.mioki.tokusatsuheroluckyblock.network.AnswerGameButtonMessage;
import elnovo.mioki.tokusatsuheroluckyblock.world.inventory.AnswerGameMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AnswerGameScreen extends AbstractContainerScreen<AnswerGameMenu> {
	/**
	 * The same static map object as AnswerGameMenu.guistate, so entries put here are shared with
	 * that class and with every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = AnswerGameMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_zu_gou_di_yu_zai_e_de_li_liang;
	Button button_xun_zhao_ming_zhong_zhu_ding_de_li_liang;
	Button button_jue_ding_fang_qi_ta_xiang_xin_zi_ji;

	public AnswerGameScreen(AnswerGameMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Button offsets from f_97735_ and f_97736_ stay inside 300 by 50: the first spans 2 to
		// 139, the second 156 to 296, and the third 60 to 237 on a row from 27 to 47.
		this.f_97726_ = 300;
		this.f_97727_ = 50;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops Escape from also reaching the superclass handler.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.tokusatsu_hero_lucky_block.answer_game.label_mi_tu_zhong_de_lu_ren_a_ru_guo_rang_ni_yong_you_chong_li_liang_ni_de_xuan_ze_shi"), 14,
				-15, -1725640);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reaches the same f_91068_ through Minecraft.m_91087_() and passes false, undoing the
		// true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		button_zu_gou_di_yu_zai_e_de_li_liang = new Button(this.f_97735_ + 2, this.f_97736_ + 2, 137, 20,
				Component.m_237115_("gui.tokusatsu_hero_lucky_block.answer_game.button_zu_gou_di_yu_zai_e_de_li_liang"), e -> {
					// The server is told first, then the same index and coordinates go to
					// handleButtonAction with the menu's player; the index is the only value that
					// tells the three buttons apart.
					TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new AnswerGameButtonMessage(0, x, y, z));
					AnswerGameButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each call of m_7856_ replaces the entry under this fixed key with the newly built
		// button.
		guistate.put("button:button_zu_gou_di_yu_zai_e_de_li_liang", button_zu_gou_di_yu_zai_e_de_li_liang);
		this.m_142416_(button_zu_gou_di_yu_zai_e_de_li_liang);
		button_xun_zhao_ming_zhong_zhu_ding_de_li_liang = new Button(this.f_97735_ + 156, this.f_97736_ + 2, 140, 20,
				Component.m_237115_("gui.tokusatsu_hero_lucky_block.answer_game.button_xun_zhao_ming_zhong_zhu_ding_de_li_liang"), e -> {
					TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new AnswerGameButtonMessage(1, x, y, z));
					AnswerGameButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_xun_zhao_ming_zhong_zhu_ding_de_li_liang", button_xun_zhao_ming_zhong_zhu_ding_de_li_liang);
		this.m_142416_(button_xun_zhao_ming_zhong_zhu_ding_de_li_liang);
		button_jue_ding_fang_qi_ta_xiang_xin_zi_ji = new Button(this.f_97735_ + 60, this.f_97736_ + 27, 177, 20,
				Component.m_237115_("gui.tokusatsu_hero_lucky_block.answer_game.button_jue_ding_fang_qi_ta_xiang_xin_zi_ji"), e -> {
					TokusatsuHeroLuckyBlockMod.PACKET_HANDLER.sendToServer(new AnswerGameButtonMessage(2, x, y, z));
					AnswerGameButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_jue_ding_fang_qi_ta_xiang_xin_zi_ji", button_jue_ding_fang_qi_ta_xiang_xin_zi_ji);
		this.m_142416_(button_jue_ding_fang_qi_ta_xiang_xin_zi_ji);
	}
}
