/*
 * Forwards the end of an offset slide to an optional callback that runs the deferred slot
 * insertion; a null callback does nothing.
 */
package ru.lorrevio.client.v2.view.widget.indicator

import android.animation.Animator
import unnamed.AnimationEndCallback
import unnamed.SimpleAnimatorListener

class AnimatedPageIndicatorEndListener(private val endCallback: AnimationEndCallback?): SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        if(endCallback != null) endCallback.onAnimationEnd()
    }
}
