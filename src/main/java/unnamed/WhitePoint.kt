package unnamed

/**
 * xy chromaticity coordinates of a white point.
 */
data class WhitePoint(
    val x: Float,
    val y: Float
) {
    /**
     * Converts the white point to XYZ with Y normalized to 1.
     */
    fun toXyz(): FloatArray {
        // y must be nonzero. Example: x 0.3127, y 0.329 gives about 0.9505, 1, 1.0891.
        return floatArrayOf(
            x / y,
            1f,
            (1 - x - y) / y
        )
    }
}
