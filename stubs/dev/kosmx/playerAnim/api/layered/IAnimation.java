// Stand-in for playerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation: an animation layer on a player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
