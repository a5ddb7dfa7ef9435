package unnamed

import androidx.camera.camera2.pipe.g

/** A source of camera metadata, characteristics, and extension support. */
interface CameraSource {
    /** Retrieve camera characteristics for the given camera. */
    fun getCameraMetadata(cameraId: String): g

    /** Get the camera extensions that are supported for the provided camera. */
    fun getSupportedExtensions(cameraId: String): Set<Int>

    /** Retrieve the characteristics for the given camera extension. */
    fun getExtensionCharacteristics(cameraId: String, extension: Int): ExtensionCharacteristics

    /** Retrieve the characteristics for the given camera asynchronously. */
    suspend fun loadCameraMetadata(cameraId: String): g
}
