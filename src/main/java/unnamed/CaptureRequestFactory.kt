/*
 * Builds a camera2 CaptureRequest.Builder for a given template type constant, and may throw
 * CameraAccessException.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest

interface CaptureRequestFactory {
    @Throws(CameraAccessException::class)
    fun createCaptureRequest(templateType: Int): CaptureRequest.Builder
}
