/*
 * Adds no capture-request parameters, returning an empty map for every template.
 */
package unnamed

import android.hardware.camera2.CaptureRequest

object EmptyCaptureRequests : CaptureRequestConfigurer {
    override fun buildParameters(template: CaptureTemplate): Map<CaptureRequest.Key<*>, Any> =
        emptyMap()
}
