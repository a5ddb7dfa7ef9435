/*
 * Exposes an InfiniteTransition to animation tooling as a single-state animation. create returns
 * null when the tooling enum lacks the INFINITE_TRANSITION type. Otherwise it builds the object
 * from the search info's override state and transition, and setPlayTimeNanos writes into that
 * shared ToolingState.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType

internal class InfiniteTransitionComposeAnimation private constructor(
    private val playTimeNanos: ToolingState<Long>,
    override val animationObject: InfiniteTransition
) : ComposeAnimation {

    override val type: ComposeAnimationType = ComposeAnimationType.INFINITE_TRANSITION

    /**
     * Holds one fixed placeholder state, 0, because this animation type offers no states to pick
     * between.
     */
    override val states: Set<Any> = setOf(0)

    override val label: String = animationObject.i()

    fun setPlayTimeNanos(value: Long) {
        playTimeNanos.value = value
    }

    companion object {
        // Older tooling versions do not know the INFINITE_TRANSITION type
        private val hasInfiniteType = ComposeAnimationType.values().any { it.name == "INFINITE_TRANSITION" }

        val isSupported: Boolean
            get() = hasInfiniteType

        /**
         * Returns null when isSupported is false, so callers must handle an absent animation.
         */
        fun create(info: InfiniteTransitionSearchInfo): InfiniteTransitionComposeAnimation? {
            if (!isSupported) return null
            return InfiniteTransitionComposeAnimation(info.getToolingOverride().getState(), info.getInfiniteTransition())
        }
    }
}
