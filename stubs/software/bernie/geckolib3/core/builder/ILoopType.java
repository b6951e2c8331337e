// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.ILoopType: how an animation loops (the kinds only).
package software.bernie.geckolib3.core.builder;

public interface ILoopType {
	enum EDefaultLoopTypes implements ILoopType {
		LOOP,
		PLAY_ONCE,
		HOLD_ON_LAST_FRAME;
	}
}
