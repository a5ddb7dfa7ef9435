/*
 * Pairs the selection handle color and background color as a value type. equals and hashCode both
 * use exactly these two colors, and toString prints them.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class TextSelectionColors(
    /**
     * The color used for the selection handles.
     */
    public val handleColor: Color,
    /**
     * The color used for selection background.
     */
    public val backgroundColor: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSelectionColors) return false

        if (handleColor != other.handleColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels here read SelectionColors, selectionHandleColor and selectionBackgroundColor
        // rather than the class and property names.
        return "SelectionColors(selectionHandleColor=$handleColor, " +
                "selectionBackgroundColor=$backgroundColor)"
    }
}
