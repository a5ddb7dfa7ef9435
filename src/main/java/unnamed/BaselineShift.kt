/*
 * Wraps a Float multiplier as a baseline shift, with presets for superscript (0.5), subscript
 * (-0.5) and none (0), plus a NaN value that marks it as unspecified.
 */
package unnamed

import kotlin.jvm.JvmInline

/**
 * A baseline shift expressed as a multiplier.
 */
@Immutable
@JvmInline
value class BaselineShift(val multiplier: Float) {

    public override fun toString(): String = "BaselineShift(multiplier=" + multiplier + ")"

    companion object {
        val Superscript: BaselineShift = BaselineShift(0.5f)

        val Subscript: BaselineShift = BaselineShift(-0.5f)

        /**
         * No baseline shift.
         */
        val None: BaselineShift = BaselineShift(0.0f)

        val Unspecified: BaselineShift = BaselineShift(Float.NaN)
    }
}
