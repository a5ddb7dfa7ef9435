/*
 * Provides a WindowInsets whose contents can be swapped at runtime. Each of the four inset getters
 * delegates to the current insets held in Compose state, so readers in composition or layout are
 * invalidated when insets is reassigned.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class MutableInsetsHolder(
    initialInsets: WindowInsets = WindowInsets(0, 0, 0, 0)
) : WindowInsets {
    /**
     * Holds all-zero insets until a value is assigned.
     */
    private val insetsState = mutableStateOf(initialInsets)

    override fun a(density: Density): Int {
        return insets.a(density)
    }

    override fun b(density: Density, layoutDirection: LayoutDirection): Int {
        return insets.b(density, layoutDirection)
    }

    override fun c(density: Density): Int {
        return insets.c(density)
    }

    override fun d(density: Density, layoutDirection: LayoutDirection): Int {
        return insets.d(density, layoutDirection)
    }

    var insets: WindowInsets
        get() = insetsState.value
        set(value) {
            insetsState.value = value
        }

}
