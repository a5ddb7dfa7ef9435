/*
 * Gathers default sizes, colors and an animation spec for progress indicators; the two colors are
 * read during composition, the rest are fixed when the object loads.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object DivProgressDefaults {

    val circularStrokeWidth: Float = hl2.c()

    /**
     * A composable getter, so it can only be read from composable code.
     */
    val circularColor: Long
        @Composable
        @ReadOnlyComposable
        get() = jq2.h(oid.a())

    val circularTrackSize: Int = w8g.b()

    val circularIndicatorSize: Int = w8g.b()

    val circularTrackStrokeWidth: Int = w8g.b()

    val circularIndeterminateTrackColor: Long
        @Composable
        @ReadOnlyComposable
        get() = pp2.d()

    val linearStrokeWidth: Float = rw9.b()

    val linearTrackStopIndicatorSize: Float = rw9.c()

    val circularGapSize: Float = hl2.b()

    val progressAnimationSpec: izf<Float> = izf(1.0f, 50.0f, 0.001f)
}
