/*
 * Returns the extra surface combinations for a camera id from the registered quirk, or an empty
 * list when there is no quirk or it returns null.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

internal class ExtraSupportedCombinationsProvider {
    private val quirk =
        QuirkRegistry.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)

    fun getExtraSurfaceCombinations(
        cameraId: String
    ): List<SupportedSurfaceCombination> {
        return if (quirk != null) {
            quirk.e(cameraId) ?: listOf()
        } else {
            listOf()
        }
    }
}
