package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Trace

class CameraPermissionChecker(
    private val context: Context
) {
    // Запоминает, что разрешение на камеру уже выдано
    @Volatile
    private var cameraPermissionGranted: Boolean = false

    /**
     * Checks a self permission and immediately returns whether the CAMERA permission is granted.
     * Always `true` under Robolectric.
     *
     * @return `true` if CAMERA permission granted, else `false`
     */
    fun hasCameraPermission(): Boolean {
        // Robolectric reports this fingerprint, so tests skip the real permission check.
        if (Build.FINGERPRINT == "robolectric") {
            return true
        }
        // Only a grant is cached. A denial is checked again on every call, since the permission
        // can be granted later.
        if (cameraPermissionGranted) return true
        Trace.beginSection("CXCP#checkCameraPermission")
        val granted = context.checkSelfPermission(Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        if (granted) {
            // The field is volatile so other threads see this cached grant.
            cameraPermissionGranted = true
        }
        Trace.endSection()
        return cameraPermissionGranted
    }

    fun canUseCamera() = hasCameraPermission()
}
