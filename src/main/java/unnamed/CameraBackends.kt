/*
 * Gives access to camera backends: a default one and others looked up by string id.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraBackend

interface CameraBackends {
    val default: CameraBackend
    fun get(backendId: String): CameraBackend
}
