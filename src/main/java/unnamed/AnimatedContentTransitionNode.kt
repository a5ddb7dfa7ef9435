/*
 * Adapts an AnimatedContent transition to TransitionHolder. It parses the animation with
 * AnimationInfo.parse and uses the label "AnimatedContent" when the transition has none. Each
 * clock it creates ignores clockInfo.
 */
package unnamed

import androidx.compose.animation.core.Transition

internal class AnimatedContentTransitionNode(transition: Transition<*>) : TransitionHolder<AnimationInfo<*>>(transition) {
    override fun parseAnimation() = AnimationInfo.parse(this)

    override val label: String get() = transition.label ?: "AnimatedContent"

    override fun createClock(animation: AnimationInfo<*>, clockInfo: LayoutTickable): AnimatedContentMeasure<*> {
        return AnimatedContentMeasure(animation)
    }
}
