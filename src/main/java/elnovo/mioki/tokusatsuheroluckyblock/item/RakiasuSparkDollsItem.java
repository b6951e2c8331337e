/*
 * An animated hand item shown in the mod's creative tab. On the client, initializeClient hands the
 * game a GeckoLib item renderer built on RakiasuSparkDollsItemModel, which supplies the geometry
 * and the animations. GeckoLib then calls registerControllers to add one controller to this item's
 * factory. That controller's predicate keeps the looping "idle" animation set, and getFactory
 * returns the factory that holds that controller's state.
 */
package elnovo.mioki.tokusatsuheroluckyblock.item;

import java.util.function.Consumer;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModTabs;
import elnovo.mioki.tokusatsuheroluckyblock.item.model.RakiasuSparkDollsItemModel;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * The spark dolls, an animated item drawn by a GeckoLib item renderer on RakiasuSparkDollsItemModel.
 */
public class RakiasuSparkDollsItem extends Item implements IAnimatable {
	/**
	 * Made per item instance, so every stack of the spark dolls shares one animation state.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public RakiasuSparkDollsItem() {
		// Placed in the mod's creative tab with the default stack size, unlike the pens, which are
		// limited to one.
		super(new Item.Properties().m_41491_(TokusatsuHeroLuckyBlockModTabs.TAB_TOKUSATSU_HERO_LUCKY_BLOCK));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Called on the client only; the renderer is built once and shared by every stack.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new GeoItemRenderer<RakiasuSparkDollsItem>(new RakiasuSparkDollsItemModel()) {
			};

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The same renderer instance is returned on every call instead of a new one for
				// each frame.
				return renderer;
			}
		});
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		// "idle" must exist in the animation file the model names.
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		// CONTINUE keeps "idle" playing for as long as the item is rendered.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// 20 is the transition length in ticks, which only applies when "idle" first starts.
		data.addAnimationController(new AnimationController<>(this, "controller", 20, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
