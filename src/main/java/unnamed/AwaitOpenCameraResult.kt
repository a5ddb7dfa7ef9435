package unnamed

import androidx.camera.camera2.pipe.compat.AndroidCameraState
import androidx.camera.camera2.pipe.compat.p

/**
 * Result of awaiting an open camera.
 *
 * @property cameraDeviceWrapper wrapper of the camera device, if any.
 * @property androidCameraState camera state, if any.
 */
data class AwaitOpenCameraResult(
    val cameraDeviceWrapper: p? = null,
    val androidCameraState: AndroidCameraState? = null
)
