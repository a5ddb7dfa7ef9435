/*
 * Builds Compose DefaultFlingBehavior instances from spline-based decay, either directly or
 * remembered inside a composition.
 */
package unnamed

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Usable outside composition and returns a new instance on every call. Its decay is built from the
 * value returned by ScrollableKt.h().
 */
fun defaultFlingBehavior(): ScrollableDefaultFlingBehavior {
    return DefaultFlingBehavior(splineBasedDecay<Float>(ScrollableKt.h()))
}

// Fling behavior that is recreated only when the decay spec changes
@Composable
fun rememberPlatformDefaultFlingBehavior(): FlingBehavior {
    // The decay spec comes from the composition's current environment.
    val flingSpec = rememberSplineBasedDecay<Float>()
    return remember(flingSpec) { DefaultFlingBehavior(flingSpec) }
}
