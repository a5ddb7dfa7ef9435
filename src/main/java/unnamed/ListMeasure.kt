/*
 * Computes one cross-axis size for lazily measured items. Consecutive items with the same row
 * value (Vertical orientation) or column value are grouped into lines, and each line contributes
 * its largest height or width. The line maxima are averaged, and cross-axis padding is added.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.max

fun measureCrossAxis(params: LazyMeasureParams): Int {
    val horizontalLayout = params.orientation == Orientation.Vertical
    val measuredItems = params.measuredItems
    if (measuredItems.isEmpty()) return 0
    var startIndex = 0
    var totalCrossAxis = 0
    var lanes = 0
    while (startIndex < measuredItems.size) {
        val crossAxis = crossAxisSizeAt(horizontalLayout, params, startIndex)
        // -1 marks an item that belongs to no line
        if (crossAxis == -1) {
            ++startIndex
            continue
        }
        var maxCrossAxis = 0
        // Only consecutive items are grouped, so a later item with an earlier row value starts a
        // new line.
        while (startIndex < measuredItems.size && crossAxisSizeAt(horizontalLayout, params, startIndex) == crossAxis) {
            val size = measuredItems[startIndex].size
            // the size packs the width into the high and the height into the low 32 bits
            maxCrossAxis = max(maxCrossAxis, if (horizontalLayout) (size and 0xffffffffL).toInt() else (size shr 32).toInt())
            ++startIndex
        }
        // With rows [0, 0, 1] and heights [10, 20, 5], the lines give 20 and 5, so totalCrossAxis
        // is 25 over 2 lanes.
        totalCrossAxis += maxCrossAxis
        ++lanes
    }
    // The division is integer division, so 25 / 2 yields 12 before padding; lanes stays 0 when
    // every item is marked -1.
    return if (lanes == 0) 0 else totalCrossAxis / lanes + params.crossAxisPadding
}

fun crossAxisSizeAt(horizontal: Boolean, params: LazyMeasureParams, index: Int): Int {
    return when(horizontal) {
        true -> { params.measuredItems[index].row }
        else -> {params.measuredItems[index].column }
    }
}
