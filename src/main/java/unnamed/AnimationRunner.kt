/*
 * Contract for a suspending animation run inside a ScrollScope that reports each step's value and
 * returns the final AnimationState.
 */
package unnamed

internal interface AnimationRunner<T, V : AnimationVector> {

    suspend fun runAnimation(
        scope: ScrollScope,
        offset: T,
        velocity: T,
        onAnimationStep: (T) -> Unit
    ): AnimationState<T, V>
}
