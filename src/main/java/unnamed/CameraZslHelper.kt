/*
 * Picks a zero-shutter-lag value for a capture request from an image capture config. It acts only
 * when DeviceQuirkProvider returns an ImageCapturePixelHDRPlusQuirk and the config's o0() is true.
 */
package unnamed

import android.annotation.SuppressLint
import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk
import androidx.camera.camera2.impl.a.a_2
import androidx.camera.core.impl.q

object CameraZslHelper {

    /**
     * CaptureRequest.CONTROL_ENABLE_ZSL needs API 26, so the lint warning for newer APIs is
     * suppressed.
     */
    @SuppressLint("NewApi")
    fun a_2.applyZslSetting(imageCaptureConfig: q) {
        val quirk = DeviceQuirkProvider.get(ImageCapturePixelHDRPlusQuirk::class.java)

        if (quirk != null) {
            if (imageCaptureConfig.o0()) {
                val captureMode: Int = imageCaptureConfig.h0()
                // Mode 0 passes true and mode 1 passes false. Any other mode passes nothing.
                if (captureMode == 0) {
                    g(CaptureRequest.CONTROL_ENABLE_ZSL, true)
                } else if (captureMode == 1) {
                    g(CaptureRequest.CONTROL_ENABLE_ZSL, false)
                }
            }
        }
    }
}
