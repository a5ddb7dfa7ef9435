/*
 * Supplies empty start, repeat and cancel handlers, so a concrete subclass implements only
 * onAnimationEnd plus any others it needs.
 */
package ru.lorrevio.client.v2.view.widget.indicator

import android.animation.Animator

abstract class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }
    override fun onAnimationCancel(animator: Animator) {
    }
    override fun onAnimationStart(animator: Animator) {
    }
}
