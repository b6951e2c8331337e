// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationFactory: animation data per instance id, its controllers registered once.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
	private final IAnimatable animatable;
	private final HashMap<Integer, AnimationData> animationDataMap = new HashMap<>();

	public AnimationFactory(IAnimatable animatable) {
		this.animatable = animatable;
	}

	public AnimationData getOrCreateAnimationData(int uniqueID) {
		if (!animationDataMap.containsKey(uniqueID)) {
			AnimationData data = new AnimationData();
			animatable.registerControllers(data);
			animationDataMap.put(uniqueID, data);
		}
		return animationDataMap.get(uniqueID);
	}
}
