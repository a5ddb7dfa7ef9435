/*
 * Exposes each safe-inset getter of a DisplayCutout as a plain function, returning that edge's
 * inset in pixels with no conversion or caching.
 */
package unnamed

import android.view.DisplayCutout

/**
 * Static helper methods for accessing insets.
 */
object DisplayCutoutInsets {

    fun getSafeInsetBottom(display: DisplayCutout): Int {
        return display.safeInsetBottom
    }

    fun getSafeInsetLeft(display: DisplayCutout): Int {
        return display.safeInsetLeft
    }

    fun getSafeInsetRight(display: DisplayCutout): Int {
        return display.safeInsetRight
    }

    fun getSafeInsetTop(display: DisplayCutout): Int {
        return display.safeInsetTop
    }
}
