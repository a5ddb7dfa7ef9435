package unnamed

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal

/**
 * Represents the image capture output format of a camera as a feature.
 *
 * @property imageCaptureOutputFormat The camera's image capture output format.
 */
class ImageFormatFeature(
    val imageCaptureOutputFormat: Int,
) : CameraFeature() {
    /**
     * The type of camera feature that this class represents.
     */
    override val featureType: FeatureTypeInternal
        get() = FeatureTypeInternal.IMAGE_FORMAT

    /**
     * Returns a string representation of the image format.
     *
     * @return A string representing the image format, such as "JPEG", "JPEG_R", or
     * "UNDEFINED(value)" if the format is not recognized.
     */
    private fun formatName(): String {
        // Only 0 and 1 have names. Any other value, for example 5, prints as UNDEFINED(5).
        return when (imageCaptureOutputFormat) {
            0 -> "JPEG"
            1 -> "JPEG_R"
            else -> "UNDEFINED($imageCaptureOutputFormat)"
        }
    }

    /**
     * Returns a string representation of the [ImageFormatFeature].
     *
     * @return The string representation.
     */
    override fun toString(): String {
        // Prints the format name rather than the raw number, so unknown values still show their
        // number.
        return "ImageFormatFeature(imageCaptureOutputFormat=${formatName()})"
    }

    companion object
}
