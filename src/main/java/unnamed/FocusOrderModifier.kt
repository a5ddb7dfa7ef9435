package unnamed

import androidx.compose.ui.Modifier

@Stable
internal interface FocusOrderModifier : Modifier.Element {
    /**
     * Sets the focus order for this modifier.
     */
    fun setFocusOrder(focusOrder: FocusOrder)
}
