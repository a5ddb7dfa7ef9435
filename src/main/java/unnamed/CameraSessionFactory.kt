/*
 * A companion helper returns the CameraSession yielded by the given pipe object.
 */
package unnamed

import androidx.camera.camera2.pipe.h

abstract class CameraSessionFactory {

    companion object {
        fun fromCameraPipe(cameraPipe: h): CameraSession = cameraPipe.a()
    }
}
