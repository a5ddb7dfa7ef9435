/*
 * Abstract holder that wraps a Compose Transition, exposes it as transitionState, and keeps
 * mutable start and end values that start as null.
 */
package unnamed

import androidx.compose.animation.core.Transition

abstract class TransitionHolder<AnimationType : AnimationVector<*>>(
    val transition: Transition<*>
) : SearchInfo<AnimationType, TransitionState<*>> {
    override val transitionState: Any = transition

    var startValue: Any? = null
    var endValue: Any? = null
}
