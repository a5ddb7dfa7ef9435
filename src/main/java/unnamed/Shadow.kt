/*
 * Holds a shadow's color, offset and blur radius as an immutable value, with hand-written copy,
 * equals, hashCode and toString.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class Shadow(
    val color: Color = Color(0xFF000000),
    val offset: Offset = Offset.Zero,
    val blurRadius: Float = 0.0f
) {
    fun copy(
        color: Color = this.color,
        offset: Offset = this.offset,
        blurRadius: Float = this.blurRadius
    ): Shadow = Shadow(color, offset, blurRadius)

    /**
     * Two shadows are equal only when color, offset and blurRadius all match, the same three
     * values that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        if (color != other.color) return false
        if (offset != other.offset) return false
        return blurRadius == other.blurRadius
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + blurRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shadow(color=$color, offset=$offset, blurRadius=$blurRadius)"
    }

    companion object {
        /**
         * DEFAULT is built from the constructor defaults, with zero offset and zero blur.
         */
        val DEFAULT = Shadow()
    }
}
