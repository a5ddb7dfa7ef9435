/*
 * Bundles what one camera graph needs: its backend, id, config, state callbacks, stream graph,
 * surface visibility listener and shutdown listener. The stream graph stays private and is only
 * reachable through the cast below.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraBackend
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.StreamGraph
import androidx.camera.camera2.pipe.compat.Camera2CameraController

class CameraGraphConfig(
    private val cameraBackend: CameraBackend,
    val graphId: androidx.camera.camera2.pipe.e,
    val graphConfig: CameraGraph.Config,
    val graphListener: GraphStateCallbacks,
    private val streamGraph: StreamGraph,
    val surfaceTracker: VisibilityListener,
    val shutdownListener: Camera2CameraController.b
) {
    /**
     * The cast runs on every read and throws ClassCastException if the stream graph passed in is
     * not a StreamGraphImpl.
     */
    val streamGraphImpl: StreamGraphImpl
        get() = streamGraph as StreamGraphImpl
}
