package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal interface LayoutDirectionDensity : Density2 {
    /**
     * Defaults to false unless an implementor overrides it.
     */
    val isLookahead: Boolean
        get() = false

    val layoutDirection: LayoutDirection
}
