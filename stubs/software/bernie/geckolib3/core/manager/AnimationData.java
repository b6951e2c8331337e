// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationData: the controllers of one animated instance.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
	private final HashMap<String, AnimationController> animationControllers = new HashMap<>();

	public AnimationController addAnimationController(AnimationController value) {
		return animationControllers.put(value.getName(), value);
	}

	public HashMap<String, AnimationController> getAnimationControllers() {
		return animationControllers;
	}
}
