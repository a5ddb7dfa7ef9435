/*
 * Picks a target aspect ratio value for a camera by checking quirks in order. A device-wide quirk
 * from DeviceQuirks comes first. Next is a per-camera quirk looked up in a quirk set built from
 * the camera metadata and stream configuration. If neither exists, a fixed value is returned.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk
import androidx.camera.camera2.pipe.CameraMetadata

class CameraAspectRatioQuirks {
    companion object {
    }

    fun getTargetAspectRatio(
        cameraMetadata: CameraMetadata,
        streamConfigurationMapCompat: StreamConfigMap
    ): Int {
        val cameraQuirks = androidx.camera.camera2.compat.quirk.a(cameraMetadata, streamConfigurationMapCompat)
        val nexus4AndroidLTargetAspectRatioQuirk = DeviceQuirks.get(
            Nexus4AndroidLTargetAspectRatioQuirk::class.java
        )
        // The device-wide quirk takes precedence, so the per-camera set is not consulted when it
        // exists.
        if (nexus4AndroidLTargetAspectRatioQuirk != null) {
            return nexus4AndroidLTargetAspectRatioQuirk.c()
        }
        val aspectRatioLegacyApi21Quirk = cameraQuirks.b().b(
            AspectRatioLegacyApi21Quirk::class.java
        )
        if (aspectRatioLegacyApi21Quirk != null) {
            return aspectRatioLegacyApi21Quirk.c()
        }
        // Used when no quirk applies
        return 3
    }
}
