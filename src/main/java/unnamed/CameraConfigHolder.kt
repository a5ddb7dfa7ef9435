/*
 * Holds a CameraPipe.Config; pipeOptions reads it on each access, while resolveCameraConfig reads
 * the passed config instead.
 */
package unnamed

import androidx.camera.camera2.pipe.CameraPipe

class CameraConfigHolder(
    val config: CameraPipe.Config
) {

    val pipeOptions: CameraPipe.f
        get() = config.e()

    fun resolveCameraConfig(cameraPipeConfig: CameraPipe.Config): CameraPipe.b {
        return cameraPipeConfig.c()
    }

}
