package elnovo.mioki.tokusatsuheroluckyblock.world.inventory;

import java.util.HashMap;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The answer game menu: no slots, only the player, its level and the position the menu was opened
 * at, which the screen passes on with its buttons.
 */
public class AnswerGameMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public AnswerGameMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TokusatsuHeroLuckyBlockModMenus.ANSWER_GAME.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The opener sends the position in extraData; without it the position stays at 0, 0, 0
		BlockPos pos = extraData != null ? extraData.m_130135_() : new BlockPos(0, 0, 0);
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
