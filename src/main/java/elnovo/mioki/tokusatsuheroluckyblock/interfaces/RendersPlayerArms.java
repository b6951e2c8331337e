/*
 * Declares a contract for deciding whether a player hand is drawn, given both held stacks and the
 * side being rendered, plus a setter that switches arm rendering on or off.
 */
package elnovo.mioki.tokusatsuheroluckyblock.interfaces;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public interface RendersPlayerArms {

    boolean shouldAllowHandRender(ItemStack offHandItem, ItemStack mainHandItem, InteractionHand renderSide);

    void setRenderArms(boolean renderArms);

}
