/*
 * Holds a camera's metadata source and optional extension-specific characteristic key/value pairs,
 * and reads the camera id from that source once, at construction.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.util.Pair

class CameraExtensionCharacteristics2 internal constructor(
    private val cameraProperties: CameraMetadataSource,
    val extensionsSpecificChars: List<Pair<CameraCharacteristics.Key<*>, Any>>? = null
) {
    private val cameraId: String = cameraProperties.cameraId

    companion object {
        /**
         * Builds an instance with no extension characteristics.
         */
        fun create(cameraProperties: CameraMetadataSource): CameraExtensionCharacteristics2 =
            CameraExtensionCharacteristics2(cameraProperties)
    }
}
