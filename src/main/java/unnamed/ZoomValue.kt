package unnamed

/**
 * ZoomValue data class represents the current zoom ratio and its allowed range
 *
 * @param zoomRatio - Current zoom ratio
 * @param minZoomRatio - Minimum zoom ratio
 * @param maxZoomRatio - Maximum zoom ratio
 */
data class ZoomValue(
    override val zoomRatio: Float,
    val minZoomRatio: Float,
    val maxZoomRatio: Float
) : ZoomSource
