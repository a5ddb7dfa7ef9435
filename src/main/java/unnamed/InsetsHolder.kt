/*
 * Adapts the window insets of one type into a Compose WindowInsets whose edges come from
 * observable state. update copies the insets and visibility for that type out of a
 * WindowInsetsCompat into insetsState and visibleState. The edge getters read that state, so any
 * composition or layout that reads them is invalidated when update writes new values. Identity
 * rests on type alone.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

class InsetsHolder(val type: Int, val name: String) : WindowInsets {

    val insetsState: MutableState<Insets> = mutableStateOf(Insets.NONE)
    val visibleState: MutableState<Boolean> = mutableStateOf(true)

    override fun getBottom(density: Density): Int = getInsets().bottom
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = getInsets().left
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = getInsets().right
    override fun getTop(density: Density): Int = getInsets().top

    fun getInsets(): Insets = insetsState.value

    /**
     * Equality and hashCode both use only type, so two holders with the same type but different
     * names or insets count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is InsetsHolder && type == other.type
    }

    fun isVisible(): Boolean = visibleState.value

    fun setInsets(insets: Insets) {
        insetsState.value = insets
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    override fun hashCode(): Int = type

    /**
     * A mask of 0 always updates. With type 2, mask 3 updates, while mask 1 returns early because
     * 1 and 2 is 0.
     */
    fun update(windowInsets: WindowInsetsCompat, typeMask: Int) {
        // A non-zero mask that doesn't include this inset type leaves the state untouched
        if (typeMask != 0 && (typeMask and type) == 0) return
        setInsets(windowInsets.getInsets(type))
        setVisible(windowInsets.isVisible(type))
    }

    override fun toString(): String {
        return "$name(${getInsets().left}, ${getInsets().top}, ${getInsets().right}, ${getInsets().bottom})"
    }
}
