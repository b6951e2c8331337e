// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer: plays a keyframe animation (its keyframes are not applied here).
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	// The real one reads the animation at once, so a null one fails here.
	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = Objects.requireNonNull(animation);
	}

	public KeyframeAnimation getData() {
		return data;
	}

	// Players are not ticked in the stand-in, so a started animation stays active.
	@Override
	public boolean isActive() {
		return true;
	}
}
