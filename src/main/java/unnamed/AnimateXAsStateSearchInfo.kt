/*
 * Wraps an Animatable with its spec and a tooling override so it can become a TrackedAnimation and
 * an AnimationWrapper clock. label and currentValue are both taken from the Animatable itself.
 */
package unnamed

import androidx.compose.animation.core.Animatable

data class AnimateXAsStateSearchInfo<T, V : AnimationVector>(
    val animatable: Animatable<T, V>,
    val animationSpec: Convertible<T>,
    val toolingOverride: StateHolder3<T>
) : SearchInfo<TrackedAnimation<*, *>, AnimationWrapper<*, *>> {
    override val label: String
        get() = animatable.label
    override val currentValue: Any = animatable
    var cachedValue: Any? = null
    var cachedTargetValue: Any? = null

    override fun createClock(animation: TrackedAnimation<*, *>, clockInfo: LayoutTickable): AnimationWrapper<*, *> {
        return AnimationWrapper(animation)
    }

    override fun createAnimation(): TrackedAnimation<*, *> = TrackedAnimation.parse(this)

    fun resetToolingOverride() {
        // Delegates the reset to the override holder's applyState.
        toolingOverride.applyState()
    }
}
