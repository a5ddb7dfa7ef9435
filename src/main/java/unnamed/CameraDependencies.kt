/*
 * Holds a context and camera configuration objects given at construction, and gets a camera
 * provider through e95.a.
 */
package unnamed

import android.content.Context

class CameraDependencies(
    val context: Context,
    val cameraThreadConfig: tr1,
    val cameraPipe: androidx.camera.camera2.pipe.h,
    val camera2InteropCallbacks: bp1,
    val cameraCoordinator: mn1,
    val cameraXConfig: androidx.camera.core.f
) {
    /**
     * The provider comes from the context argument, which may differ from the stored context.
     */
    fun createCameraProvider(context: Context): e95 {
        return e95.a(context)
    }
}
