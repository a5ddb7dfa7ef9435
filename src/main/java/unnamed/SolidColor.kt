/*
 * Brush for one flat color. applyTo sets a stroke width of 1, sets the alpha-scaled color and
 * clears any shader. Equality depends only on the color.
 */
package unnamed

class SolidColor(
    val value: Color2
) : Brush2() {
    override fun applyTo(size: Long, p: PaintWrapper, alpha: Float) {
        p.strokeWidth = 1.0f
        // For example, a color alpha of 0.8 with an alpha argument of 0.5 gives 0.4; an argument
        // of exactly 1 keeps the value as it is.
        p.color = if (alpha != 1.0f) value.copy(alpha = value.alpha * alpha) else value
        if (p.shader != null) p.shader = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColor) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "SolidColor(value=$value)"
    }
}
