/*
 * Moves a visibility transition to a given playtime. A fixed enter or exit target becomes a pair
 * of Boolean states, which are passed with the time to the transition's M method; the duration is
 * zero when there is no child transition.
 */
package unnamed

/**
 * [BooleanTransitionAnimation] class is a controller that manages the playtime
 * of the [AnimatedVisibilityAnimation].
 */
internal class BooleanTransitionAnimation internal constructor(
    val animation: AnimatedVisibilityAnimation
) : AnimationTimeSource<AnimatedVisibilityAnimation, VisibilityState> {

    private var playTimeNanos = 0L
    /**
     * Set once at construction: o() returning true picks Exit, false picks Enter.
     */
    var targetState: VisibilityState =
        if (animation.transition.o() as Boolean) VisibilityState.Exit else VisibilityState.Enter
        private set

    override val durationNanos: Long
        get() = animation.childTransition?.let { Durations.fromNanos(it.w()) } ?: 0L

    override fun setPlaybackTimeNanos(animationTimeNanos: Long) {
        playTimeNanos = animationTimeNanos
        // The destructured targetState shadows the property and is a Boolean: Enter gives false
        // then true, Exit gives true then false.
        val (initialState, targetState) = targetState.toVisibilityPair()
        animation.transition.M(
            initialState,
            targetState,
            animationTimeNanos
        )
    }

    private fun VisibilityState.toVisibilityPair() =
        when (this) {
            VisibilityState.Enter -> false to true
            else -> true to false
        }
}
