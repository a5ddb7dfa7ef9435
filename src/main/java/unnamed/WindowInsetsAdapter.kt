/*
 * Each getter converts one padding side with roundToPx under the supplied density, while equality,
 * hashing and toString all go through the wrapped PaddingValues.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets

// Insets whose sides are the given padding values rounded to pixels.
internal class WindowInsetsAdapter(
    private val paddingValues: PaddingValues
) : WindowInsets {

    /**
     * For example, 10.4 dp at density 2 is 20.8 px, which roundToPx turns into 21.
     */
    override fun getBottom(density: Density) =
        with(density) { paddingValues.calculateBottomPadding().roundToPx() }

    override fun getTop(density: Density) =
        with(density) { paddingValues.calculateTopPadding().roundToPx() }

    /**
     * Left and right come from the padding with the given layout direction, so start and end
     * padding swap sides in right-to-left layouts.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        with(density) { paddingValues.calculateLeftPadding(layoutDirection).roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        with(density) { paddingValues.calculateRightPadding(layoutDirection).roundToPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsAdapter) return false
        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    override fun toString(): String {
        // Always printed as left-to-right, so in a right-to-left layout the printed left and right
        // can differ from what getLeft and getRight return.
        val ldir = LayoutDirection.Ltr
        return "PaddingValues(" +
                "${Dp(paddingValues.calculateLeftPadding(ldir).value)}, " +
                "${Dp(paddingValues.calculateTopPadding().value)}, " +
                "${Dp(paddingValues.calculateRightPadding(ldir).value)}, " +
                "${Dp(paddingValues.calculateBottomPadding().value)}" +
                ")"
    }
}
