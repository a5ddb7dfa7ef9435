/*
 * Holds a shared empty animation array and helpers that cast any value to ItemAnimationSpecs,
 * giving null when the cast fails.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation

val emptyAnimations: Array<LazyLayoutItemAnimation> = arrayOf()

fun Any.toSpecs() = castToSpecs()

fun Any?.castToSpecs() = this as? ItemAnimationSpecs
