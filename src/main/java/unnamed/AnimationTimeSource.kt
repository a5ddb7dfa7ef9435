package unnamed

import androidx.compose.animation.tooling.ComposeAnimation

/**
 * Exposes one animation's total length and a seekable playback time to tooling, all in
 * nanoseconds.
 */
internal interface AnimationTimeSource<T, TState>
    where T : ComposeAnimation, TState : ComposeAnimationState {

    /**
     * Total animation duration, in nanoseconds.
     */
    public fun getDurationNanos(): Long

    /**
     * Sets current animation playback time, in nanoseconds.
     */
    public fun setPlaybackTimeNanos(animationTimeNanos: Long)
}
