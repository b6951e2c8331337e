// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.controller.AnimationController: a named controller whose predicate picks the animations to play.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
	protected T animatable;
	private final String name;
	public double transitionLengthTicks;
	private final IAnimationPredicate<T> animationPredicate;
	private AnimationBuilder currentAnimationBuilder;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLengthTicks = transitionLengthTicks;
		this.animationPredicate = animationPredicate;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only stores the builder here; GeckoLib's also looks the named animations up in the model
	 * when the builder changes.
	 */
	public void setAnimation(AnimationBuilder builder) {
		this.currentAnimationBuilder = builder;
	}

	// SI: runs the predicate as a frame does, then names the animations it plays (none when it stops).
	public List<String> currentAnimationNames() {
		// The event keeps none of these values in this stub.
		AnimationEvent<T> event = new AnimationEvent<>(animatable, 0, 0, 0, false, new ArrayList<>());
		event.setController(this);
		List<String> names = new ArrayList<>();
		if (animationPredicate.test(event) == PlayState.CONTINUE && currentAnimationBuilder != null)
			for (RawAnimation animation : currentAnimationBuilder.getRawAnimationList())
				names.add(animation.animationName);
		return names;
	}

	@FunctionalInterface
	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
