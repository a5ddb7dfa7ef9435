/*
 * Cancel, repeat and start events are ignored. Animator.cancel also reports the end, so a
 * subclass's onAnimationEnd runs after a cancellation too.
 */
package unnamed

import android.animation.Animator

/**
 * Пустая реализация [android.animation.Animator.AnimatorListener]; onAnimationEnd реализуют наследники.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) { }
    override fun onAnimationRepeat(animator: Animator) { }
    override fun onAnimationStart(animator: Animator) { }
}
