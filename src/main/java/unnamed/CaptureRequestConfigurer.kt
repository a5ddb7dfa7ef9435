package unnamed

import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk

internal interface CaptureRequestConfigurer {
    /**
     * Builds capture request parameters based on the given template.
     *
     * @param template The current capture template.
     * @return A map of capture request parameters.
     */
    fun buildParameters(template: CaptureTemplate?): Map<CaptureRequest.Key<*>, Any?>

    abstract class Factory {
        companion object {
            /**
             * Selects the appropriate CaptureRequestConfigurer based on the provided camera quirks.
             *
             * @param cameraQuirks The camera quirks to consider when selecting the configurer.
             * @return The selected CaptureRequestConfigurer.
             */
            fun selectFor(cameraQuirks: androidx.camera.camera2.compat.quirk.a): CaptureRequestConfigurer {
                // Read once, so both checks and the chosen configurer see the same quirk list.
                val quirks = cameraQuirks.b()
                // Either quirk alone selects the quirk configurer, which receives the full list to
                // act on each quirk present.
                return if (
                    CaptureIntentPreviewQuirk.a_4.a(quirks) ||
                    quirks.contains(
                        ImageCaptureFailedForVideoSnapshotQuirk::class.java
                    )
                ) {
                    QuirkCaptureRequestConfigurer(quirks)
                } else {
                    // Devices with neither quirk share the single EmptyCaptureRequests object.
                    EmptyCaptureRequests
                }
            }
        }
    }
}
