package unnamed

import androidx.camera.camera2.pipe.g

/**
 * Exposes the camera metadata and the camera id.
 */
public interface CameraMetadataSource {
    /**
     * Identifier of the camera that the metadata belongs to.
     */
    public val cameraId: String
    public val metadata: g
}
