/*
 * Carries the parameters for a request to open a virtual camera, including shared camera ids and a
 * prewarm flag.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.VirtualCameraState

data class RequestOpen(
    val virtualCamera: VirtualCameraState,
    val sharedCameraIds: List<CameraIdentifier>,
    val graphListener: GraphStateCallbacks,
    val isPrewarm: Boolean,
    val isForegroundObserver: (Unit) -> Boolean,
) : Request()
