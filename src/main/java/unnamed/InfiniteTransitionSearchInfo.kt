/*
 * Describes one InfiniteTransition for animation tooling and creates its animation wrapper and its
 * clock. Equality and hashing cover the transition together with its override state, so the same
 * transition with another override counts as distinct. dispose applies the override state.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition

class InfiniteTransitionSearchInfo(
    val infiniteTransition: InfiniteTransition,
    val toolingOverride: OverrideState<Long>
) : SearchInfo<InfiniteTransitionComposeAnimation, InfiniteTransitionClock> {
    override val key: Any = infiniteTransition

    override fun createAnimation(): InfiniteTransitionComposeAnimation {
        return InfiniteTransitionComposeAnimation.create(this)
    }

    override fun createClock(
        animation: InfiniteTransitionComposeAnimation,
        clockInfo: LayoutTickable
    ): InfiniteTransitionClock {
        // The lambda reads timeMillis on each call, so the clock sees the current layout time
        // instead of a value captured at creation.
        return InfiniteTransitionClock(animation) { clockInfo.timeMillis }
    }

    override fun getLabel(): String = infiniteTransition.label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfiniteTransitionSearchInfo) return false
        if (infiniteTransition != other.infiniteTransition) return false
        if (toolingOverride != other.toolingOverride) return false
        return true
    }

    override fun hashCode(): Int = infiniteTransition.hashCode() * 31 + toolingOverride.hashCode()

    override fun toString(): String =
        "InfiniteTransitionSearchInfo(infiniteTransition=$infiniteTransition, toolingOverride=$toolingOverride)"

    fun dispose() = toolingOverride.applyState()
}
