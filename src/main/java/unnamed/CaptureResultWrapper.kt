/*
 * Declares read access to a camera capture result: keyed values with or without a default, the
 * result's timestamp and its camera id.
 */
package unnamed

import android.hardware.camera2.CaptureResult
import androidx.camera.camera2.pipe.q

interface CaptureResultWrapper : q, Component {
    fun <T> getOrDefault(key: CaptureResult.Key<T>, valueIfMissing: T): T

    fun getTimestamp(): Long

    fun getCameraId(): String

    fun <T> getValue(key: CaptureResult.Key<T>): T?
}
