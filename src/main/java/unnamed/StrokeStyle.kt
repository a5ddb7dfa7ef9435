/*
 * Describes a stroke draw style with a width, miter limit, cap, join and optional path effect,
 * with defaults of width 0 and miter 4. equals and hashCode cover all five properties, and both
 * compare cap and join through their helper objects so the two methods agree.
 */
package unnamed

class StrokeStyle constructor(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = defaultCap,
    val join: Int = defaultJoin,
    val pathEffect: PathEffectProvider? = null
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StrokeStyle) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (!StrokeCap.isEqual(cap, other.cap)) return false
        if (!StrokeJoin.isEqual(join, other.join)) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + StrokeCap.hashCodeOf(cap)
        result = 31 * result + StrokeJoin.hashCodeOf(join)
        // A null path effect adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text begins with Stroke, not StrokeStyle.
        return "Stroke(width=$width, miter=$miter, " +
                "cap=${StrokeCap.describe(cap)}, join=${StrokeJoin.describe(join)}, " +
                "pathEffect=$pathEffect)"
    }

    companion object {
        /**
         * The constructor defaults read these values, so changing them affects every StrokeStyle
         * built without an explicit cap or join.
         */
        val defaultCap = StrokeCap.defaultCap
        val defaultJoin = StrokeJoin.defaultJoin
    }
}
