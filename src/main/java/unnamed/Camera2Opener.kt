/*
 * Opens a camera by id through the CameraManager supplied by cameraManagerProvider, wrapping the
 * open in a system trace section named from the formatted camera id. API 28 and later go through
 * CameraApi28.openCamera; older versions call CameraManager.openCamera directly.
 */
package unnamed

import android.annotation.SuppressLint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Trace
import androidx.camera.camera2.pipe.core.Threads

internal class Camera2Opener constructor(
    private val cameraManagerProvider: Provider3<CameraManager>,
    private val threads: Threads
) : CameraOpener {
    @SuppressLint("MissingPermission")
    @Throws(CameraAccessException::class)
    override suspend fun openCamera(cameraId: String, stateCallback: CameraDevice.StateCallback) {
        val manager = cameraManagerProvider.get()

        val traceLabel = "${formatCameraId(cameraId)}#openCamera"

        try {
            Trace.beginSection(traceLabel)

            // This requires permission to open and use the camera
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CameraApi28.openCamera(
                    manager,
                    cameraId,
                    threads.f(),
                    stateCallback,
                )
            } else {
                // Below API 28 the camera is opened with a Handler
                manager.openCamera(cameraId, stateCallback, threads.g())
            }
        } finally {
            // This sits in finally so the trace section is closed even when opening throws
            // CameraAccessException.
            Trace.endSection()
        }
    }
}
