/*
 * Wraps an animated-content node's Transition as a ComposeAnimation of type ANIMATED_CONTENT, with
 * its initial and target states, label and possible states. The factory returns null when the
 * runtime enum has no ANIMATED_CONTENT constant or when the transition's o() value is null.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

internal class AnimationInfo<T> private constructor(
    val initialState: Any,
    val targetState: Any,
    override val animationObject: Transition<T>,
    override val states: Set<Any>,
    override val label: String?
) : ComposeAnimation, TransitionAnimation<T> {

    override val type = ComposeAnimationType.ANIMATED_CONTENT

    companion object {
        /**
         * Computed once with the companion; matching by name means this check does not itself
         * reference the constant.
         */
        private val hasAnimatedContentType =
            ComposeAnimationType.values().any { it.name == "ANIMATED_CONTENT" }
        val isAnimatedContentType get() = hasAnimatedContentType

        fun createFromTransitionState(
            transitionState: AnimatedContentTransitionNode
        ): AnimationInfo<*>? {
            if (!isAnimatedContentType) {
                return null
            }
            val currentState = transitionState.transition.o() ?: return null
            // An enum state yields every constant of its class; any other value, for example a
            // Boolean true, yields the one-element set {true}.
            val states = currentState.javaClass.enumConstants?.toSet()
                ?: setOf(currentState)
            return AnimationInfo(
                initialState = transitionState.initialState,
                targetState = transitionState.targetState,
                animationObject = transitionState.transition,
                states = states,
                label = transitionState.label
            )
        }
    }
}
