/*
 * Wraps a camera2 autofocus mode integer in an inline value class, with a named constant per mode,
 * checks for whether focus is active or continuous, and a lookup that maps a raw integer back to a
 * constant.
 */
package unnamed

import android.hardware.camera2.CaptureResult
import kotlin.jvm.JvmInline

@JvmInline
value class AfMode(val value: Int) {
    val isActive get() = value != CaptureResult.CONTROL_AF_MODE_OFF

    fun isContinuous(): Boolean {
        return value == CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO ||
            value == CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE
    }

    companion object {
        val OFF = AfMode(CaptureResult.CONTROL_AF_MODE_OFF)
        val AUTO = AfMode(CaptureResult.CONTROL_AF_MODE_AUTO)
        val MACRO = AfMode(CaptureResult.CONTROL_AF_MODE_MACRO)
        val CONTINUOUS_VIDEO = AfMode(CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
        val CONTINUOUS_PICTURE = AfMode(CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        val EDOF = AfMode(CaptureResult.CONTROL_AF_MODE_EDOF)

        val values = listOf(OFF, AUTO, MACRO, CONTINUOUS_VIDEO, CONTINUOUS_PICTURE, EDOF)

        /**
         * Returns null when the integer matches none of the six listed modes.
         */
        fun fromValue(value: Int) = values.find {
            it.value == value
        }
    }
}
