/*
 * Groups color and graphics-layer helpers with shared default values, which are computed once when
 * the object is first used.
 */
package unnamed

import androidx.compose.ui.graphics.h
import androidx.compose.ui.graphics.r

object ColorDefaults {

    fun colorsEqual(color1: Color2, color2: Color2): Boolean {
        // Only the red, green and blue components are compared; alpha is ignored.
        val c1r = color1.red
        val c1g = color1.green
        val c1b = color1.blue

        val c2r = color2.red
        val c2g = color2.green
        val c2b = color2.blue
        val areEqual = (c1r == c2r && c1g == c2g && c1b == c2b)
        return areEqual
    }

    /**
     * True for a null layer, or for an i whose b() matches either of two values from h.a; any
     * other non-null layer gives false.
     */
    fun isSimpleLayer(layer: androidx.compose.ui.graphics.k?): Boolean {
        if (layer is androidx.compose.ui.graphics.i) {
            return layer.b() == h.a.z() || layer.b() == h.a.B()
        }
        return layer == null
    }

    fun opaqueColor(color: Color2): Color2 {
        // Returns the same instance when alpha is exactly 1.0, otherwise a copy with only alpha
        // changed.
        return if (color.alpha == 1.0f) color else color.copy(alpha = 1f)
    }

    val emptyList: List<PathCommand> = ListUtils.empty()

    val defaultTileMode = r.a.b()
    val defaultStrokeCap = w8g.a.a()
    val defaultStrokeJoin = y8g.a.b()
    val defaultColorSpace = h.a.z()
    val unspecifiedColor = Color2.Unspecified
}
