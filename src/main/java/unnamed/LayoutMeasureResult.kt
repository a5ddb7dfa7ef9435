/*
 * Describes a measured layout: its size, measured children, direction and alignment. Child
 * placement is off unless shouldPlaceChildren is overridden.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface LayoutMeasureResult {

    fun getWidth(): Int

    fun getHeight(): Int

    val children: List<MeasuredItem>
    val layoutDirection: LayoutDirection

    val alignmentLines: AlignmentLinesInfo

    val mainAxisSize: Int

    fun isReversed(): Boolean

    fun isVertical(): Boolean

    fun shouldPlaceChildren(): Boolean {
        return false
    }
}
