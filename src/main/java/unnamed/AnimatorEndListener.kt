package unnamed

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] for callers that only care how an animation ends: start, repeat
 * and cancel do nothing unless overridden.
 */
abstract class AnimatorEndListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
