/*
 * A GeckoLib armor item on the Jinkusu material, one instance for each equipment slot. GeckoLib
 * calls registerControllers to attach one controller to this item's factory. That controller's
 * predicate sets the looping "idle" animation each time it is asked. getFactory returns the
 * factory that keeps that controller's state.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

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
 * The Jinkusu armor set, drawn by GeckoLib; wearing it runs nothing of its own.
 */
public class JinkusuItem extends GeoArmorItem implements IAnimatable {
	/**
	 * Made per item instance, so every stack of one armor piece shares a single animation state.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public JinkusuItem(EquipmentSlot slot, Item.Properties properties) {
		super(TokusatsuHeroLuckyBlockArmorMaterials.JINKUSU, slot, properties);
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		// "idle" must exist in the animation file the model names.
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		// CONTINUE keeps the animation running; the predicate never stops it.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// 20 is the transition length in ticks, which only matters the first time "idle" starts,
		// since nothing else is ever set.
		data.addAnimationController(new AnimationController<>(this, "controller", 20, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
