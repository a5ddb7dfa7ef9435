package unnamed

import android.util.Log

import androidx.compose.animation.tooling.ComposeAnimation

/**
 * Tracks animations and the clocks created for them.
 *
 * @param requestLayout callback to be called when the animation needs to render again
 * @param applySnapshot callback to be used to apply a snapshot
 */
open class PreviewAnimationClock(
    private val requestLayout: () -> Unit,
    private val applySnapshot: () -> Unit
) {
    /**
     * Logging stays off unless this is set to true.
     */
    private var debug = false
    private val tag = "PreviewAnimationClock"

    private val clocks: MutableMap<ComposeAnimation, AnimationTimeSource<*, *>> =
        mutableMapOf()
    /**
     * Reports the longest tracked duration as the host's time.
     */
    private val clockHost = object : ClockHost {
        override val timeMillis: Long
            get() = getMaxDuration() / 1_000_000L

        override fun requestLayout() = requestLayout.invoke()
    }

    // Labels tracked for animations that could not be created from their search info.
    private val trackedLabels = LinkedHashSet<AnimationLabel>()

    // To keep track of every animation's key passed to trackAnimation.
    private val trackedAnimations = LinkedHashSet<Any>()

    /**
     * Guards trackedAnimations only.
     */
    private val lock = Any()

    /**
     * Returns the duration of the longest animation being tracked.
     */
    fun getMaxDuration(): Long =
        clocks.values.maxOfOrNull { it.durationNanos } ?: 0L

    open fun onAnimationTracked(animation: ComposeAnimation) {}

    /**
     * Add an animation to the tracked animations.
     *
     * @param animation the new animation instance we're tracking
     * @param createClockAndSubscribe function to create the animation clock, this is called if the animation is not
     * tracked yet and it is added to [trackedAnimations].
     *
     * @return true if <code>animation</code> is tracked for the first time
     */
    fun addTrackedAnimation(
        animation: Any,
        createClockAndSubscribe: (anim: Any) -> Unit
    ): Boolean {
        // The check and the add share the lock, so for any key exactly one caller gets true and
        // goes on to create the clock.
        synchronized(lock) {
            if (trackedAnimations.contains(animation)) {
                if (debug) {
                    Log.d(tag, "Animation $animation is already being tracked")
                }
                return false
            }
            trackedAnimations.add(animation)
        }

        // Runs outside the lock, once per key.
        createClockAndSubscribe(animation)
        if (debug) {
            Log.d(tag, "Animation $animation is now tracked")
        }
        return true
    }

    /**
     * Tracks the animation described by [searchInfo] once: creates its clock, or records its
     * label when no animation can be created.
     */
    fun <AnimationType : ComposeAnimation> trackAnimation(searchInfo: SearchInfo<AnimationType, *>) {
        addTrackedAnimation(searchInfo.key) {
            // An UnsupportedSearchInfo never creates an animation and always falls through to the
            // label path.
            val animation = searchInfo.takeIf { it !is UnsupportedSearchInfo }?.createAnimation()
            if (animation != null) {
                val clock = searchInfo.createClock(animation, clockHost)
                // A new clock starts at time 0.
                clock.setClockTime(0L)
                clocks[animation] = clock
                onAnimationTracked(animation)
            } else {
                // If no label can be created either, nothing is recorded. The key is still marked
                // as tracked, so later calls do not retry.
                AnimationLabel.create(searchInfo.label)?.let { label ->
                    trackedLabels.add(label)
                    onAnimationTracked(label as ComposeAnimation)
                }
            }
        }
    }
}
