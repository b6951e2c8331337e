package elnovo.mioki.tokusatsuheroluckyblock.item;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModTabs;
import elnovo.mioki.tokusatsuheroluckyblock.procedures.JinkusuPenExpandProcessProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The opened Jinkusu pen; right-clicking it transforms the player into Jinkusu.
 */
public class JinkusuPenExpandItem extends Item {
	public JinkusuPenExpandItem() {
		super(new Item.Properties().m_41491_(TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs on both sides: the procedure swaps in the closed pen and transforms the player.
		JinkusuPenExpandProcessProcedure.execute(world, entity);
		return ar;
	}
}
