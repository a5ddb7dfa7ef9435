package unnamed

/**
 * [CornerSize] which defines the corner size with a [percent] of the shape size.
 *
 * The [percent] should be in the range of [0, 100].
 */
public class PercentCornerSize(
    val percent: Float
) : CornerSize {

    init {
        if (percent < 0f || percent > 100f) {
            throwIllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Uses the shorter side, e.g. a 200 by 100 shape at 25 percent gives 25.
     */
    override fun toPx(shapeSize: Long, density: Density): Float =
        SizeKt.minDimension(shapeSize) * (percent / 100f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // compareTo keeps equals consistent with Float.hashCode: NaN equals NaN, while 0f and -0f
        // differ.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString() = "CornerSize(size = $percent%)"
}
