/*
 * When the device has ExtraCroppingQuirk, moves the resolution that the quirk verifies for a
 * surface type to the front of a list of supported sizes.
 */
package unnamed

import android.util.Size
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.impl.SurfaceConfig

/**
 * Used to apply any resolution required by [ExtraCroppingQuirk].
 */
class ExtraCroppingResolutions {

    /**
     * Holds null when no such quirk is loaded, and filterResolutions then returns its input list
     * unchanged.
     */
    private val extraCroppingQuirk = QuirkLoader.find(ExtraCroppingQuirk::class.java)

    /**
     * Applies the resolutions if required by the [ExtraCroppingQuirk].
     */
    fun filterResolutions(
        configType: SurfaceConfig.ConfigType,
        supportedResolutions: List<Size>
    ): List<Size> {
        val resolution = extraCroppingQuirk?.getVerifiedResolution(configType)
        if (resolution != null) {
            // Puts the verified size first and then appends the rest in their original order,
            // skipping copies of it, so [A, R, B] with R verified gives [R, A, B]. R is added even
            // if the input list lacks it.
            val reorderedResolutions = arrayListOf<Size>(resolution)
            for (size in supportedResolutions) {
                if (size != resolution) {
                    reorderedResolutions.add(size)
                }
            }
            return reorderedResolutions
        }
        return supportedResolutions
    }
}
