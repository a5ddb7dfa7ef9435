package unnamed

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size

/**
 * Wraps a possibly null camera2 StreamConfigurationMap behind the compat interface and forwards
 * each query to it. When the map is null, the size, format and fps queries return null, and the
 * minimum frame duration returns 0. Output formats are boxed from the platform's int array into
 * Array<Int>. A NullPointerException or IllegalArgumentException thrown while reading them is
 * logged and turned into null. Every member is open, so a subclass can replace individual queries.
 */
open class StreamConfigMapWrapper(
    private val streamConfigMap: StreamConfigurationMap?
) : StreamConfigMapCompat.StreamConfigMap {

    open override fun getConfigurationMap(): StreamConfigurationMap? {
        return streamConfigMap
    }

    /**
     * 0L is returned both when the map is absent and, through the elvis operator, for any null
     * result.
     */
    open override fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        return streamConfigMap?.getOutputMinFrameDuration(format, size) ?: 0L
    }

    open override fun getOutputSizes(format: Int): Array<Size>? {
        return streamConfigMap?.getOutputSizes(format)
    }

    open override fun getOutputFormats(): Array<Int>? {
        return try {
            // toTypedArray boxes the platform's IntArray so the result matches the interface's
            // Array<Int>.
            streamConfigMap?.outputFormats?.toTypedArray()
        } catch (ne: NullPointerException) {
            CameraLogger.log(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                ne
            )
            null
        } catch (ne: IllegalArgumentException) {
            CameraLogger.log(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                ne
            )
            null
        }
    }

    open override fun getHighSpeedVideoSizes(): Array<Size>? {
        return streamConfigMap?.highSpeedVideoSizes
    }

    open override fun getHighSpeedVideoFpsRangesFor(size: Size): Array<Range<Int>>? {
        return streamConfigMap?.getHighSpeedVideoFpsRangesFor(size)
    }

    open override fun getHighResolutionOutputSizes(format: Int): Array<Size>? {
        return streamConfigMap?.getHighResolutionOutputSizes(format)
    }
}
