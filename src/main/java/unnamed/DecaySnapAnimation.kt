/*
 * Runs snapping as a decay animation on a ScrollScope. The state starts at 0 with the given
 * velocity, follows decayAnimationSpec, and forwards each step to onAnimationStep.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.animateDecay

class DecaySnapAnimation(
    private val decayAnimationSpec: DecayAnimationSpec<Float>
): AnimationRunner<Float, AnimationVector1D> {

    override suspend fun runAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> {
        return scope.animateDecay(
            offset,
            AnimationState(0.0f, velocity),
            decayAnimationSpec,
            onAnimationStep
        )
    }
}
