// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.ModifierLayer: a layer whose animation can be swapped.
package dev.kosmx.playerAnim.api.layered;

import javax.annotation.Nullable;

/**
 * Unlike the library's layer, it has no modifiers or ticking.
 */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	@Nullable
	private T animation;

	public ModifierLayer() {
		this(null);
	}

	public ModifierLayer(@Nullable T animation) {
		this.animation = animation;
	}

	public void setAnimation(@Nullable T animation) {
		this.animation = animation;
	}

	@Nullable
	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}
}
