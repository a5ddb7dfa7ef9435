/*
 * Wraps a Boolean Transition and its label as a ComposeAnimation of type ANIMATED_VISIBILITY,
 * exposing a fixed set of states built from dx.a.a() and dx.a.b(), plus the transition's first
 * child transition cast to Transition<Any>.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

class AnimatedVisibilityAnimation(
    override val animationObject: Transition<Boolean>,
    override val label: String
) : ComposeAnimation {
    override val type = ComposeAnimationType.ANIMATED_VISIBILITY
    override val states: Set<dx> = setOf(dx.a.a(), dx.a.b())

    /**
     * The first child [Transition] of [animationObject], or null if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun getChildTransition(): Transition<Any>? =
        animationObject.transitions.getOrNull(0) as? Transition<Any>
}
