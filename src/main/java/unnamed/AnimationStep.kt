/*
 * Bundles a remaining offset with its current AnimationState, exposing the state as the second
 * destructured component.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

internal class AnimationStep<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>
) {
    operator fun component2(): AnimationState<T, V> = currentAnimationState
}
