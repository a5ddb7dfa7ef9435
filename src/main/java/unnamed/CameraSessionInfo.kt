/*
 * Pairs a camera config with its metadata as a CameraMetadataSource, taking the camera id from the
 * config.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraMetadata

public class CameraSessionInfo(
    public val cameraConfig: CameraConfig,
    public val cameraMetadata: CameraMetadata?,
) : CameraMetadataSource {
    public override fun getCameraId(): String = cameraConfig.getCameraId()

    /**
     * The !! runs at construction, so a null cameraMetadata throws there.
     */
    public override val metadata: CameraMetadata = cameraMetadata!!
}
