/*
 * A radial gradient brush whose center and radius may be placeholders tied to the drawing size.
 * createShader resolves those placeholders against the given Size on each call and passes colors,
 * stops and tileMode unchanged to RadialGradientShader. equals and hashCode cover all five
 * properties. toString leaves out an unspecified center and a non-finite radius.
 */
package unnamed

import android.graphics.Shader

class RadialGradient(
    val colors: List<Color>,
    val stops: List<Float>?,
    val center: Offset,
    val radius: Float,
    val tileMode: TileMode
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val centerX: Float
        val centerY: Float
        // An unspecified center means the middle of the size. Otherwise an infinite coordinate
        // snaps to the far edge, so center (+∞, 20) on 100×50 becomes (100, 20).
        if (center.isUnspecified) {
            val sizeCenter = size.center
            centerX = sizeCenter.x
            centerY = sizeCenter.y
        } else {
            centerX = if (center.x == Float.POSITIVE_INFINITY) size.width else center.x
            centerY = if (center.y == Float.POSITIVE_INFINITY) size.height else center.y
        }
        return RadialGradientShader(
            Offset(centerX, centerY),
            if (radius == Float.POSITIVE_INFINITY) {
                size.minDimension / 2f
            } else {
                radius
            },
            colors,
            stops,
            tileMode,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadialGradient) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (center != other.center) return false
        if (radius != other.radius) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        // Null stops add 0, which keeps the hash consistent with equals treating two null lists as
        // equal.
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + center.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        val centerParameter =
            if (center.isSpecified) {
                "center=${center}, "
            } else {
                ""
            }
        // isFinite also drops NaN here, not only the infinite placeholder.
        val radiusParameter =
            if (radius.isFinite()) {
                "radius=$radius, "
            } else {
                ""
            }
        return "RadialGradient(" +
            "colors=$colors, " +
            "stops=$stops, " +
            centerParameter +
            radiusParameter +
            "tileMode=$tileMode" +
            ")"
    }
}
