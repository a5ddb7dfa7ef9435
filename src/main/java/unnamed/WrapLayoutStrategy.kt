package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Abstracts the main and cross axes so one wrapping layout routine can run in either direction.
 * Because it is sealed, all implementations must live in this module and package. measureLine
 * handles one line's children, from startIndex to endIndex.
 */
internal sealed interface WrapLayoutStrategy {

    /**
     * Returns the cross-axis size for the [Placeable].
     */
    fun Placeable.getCrossAxisSize(): Int

    /**
     * Returns the main-axis size for the [Placeable].
     */
    fun Placeable.getMainAxisSize(): Int

    /**
     * Creates constraints given the provided constraints for each axis.
     */
    fun createConstraints(
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean = false,
    ): Constraints

    /**
     * Computes the main-axis positions of the children into [mainAxisPositions].
     */
    fun arrangeMainAxis(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope,
    )

    /**
     * Places the [placeables] of one line, from [startIndex] to [endIndex].
     */
    fun measureLine(
        placeables: Array<Placeable>,
        measureScope: MeasureScope,
        beforeCrossAxisAlignmentLine: Int,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): LinePlacementResult
}
