package elnovo.mioki.tokusatsuheroluckyblock.item;

import elnovo.mioki.tokusatsuheroluckyblock.procedures.UltramanRakiasuNatureProcessProcedure;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * The Nature form armor set, drawn by GeckoLib; a worn piece grants the set's powers each tick.
 */
public class UltramanRakiasuNatureItem extends GeoArmorItem implements IAnimatable {
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public UltramanRakiasuNatureItem(EquipmentSlot slot, Item.Properties properties) {
		super(TokusatsuHeroLuckyBlockArmorMaterials.ULTRAMAN_RAKIASU_NATURE, slot, properties);
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		// "idle" must exist in the animation file the model names.
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController<>(this, "controller", 20, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * Runs once per worn piece each tick, so a full set runs the procedure four times a tick.
	 */
	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		UltramanRakiasuNatureProcessProcedure.execute(entity);
	}
}
