/*
 * Measures tab-row children to fill the full max width. Each child's max intrinsic width is its
 * base. Spare space is split equally among all children; when space is short, only children wider
 * than the fair share shrink, in proportion to their width. Children are placed left to right at y
 * 0, and the row takes the first child's height.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object TabRowMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Intrinsic widths are queried with maxHeight as the height argument.
        val items2 = list.map {
            it.maxIntrinsicWidth(constraints.maxHeight)
        }
        val fairWidth = constraints.maxWidth / list.size
        val minSumWidth = items2.sum()
        val unusedSpace = constraints.maxWidth - minSumWidth

        val placeables = mutableListOf<Placeable>()

        // For example, maxWidth 300 and intrinsics 60 and 90 leave 150 unused, which gives 75 each
        // and widths 135 and 165.
        if (unusedSpace > 0) {
            val unusedSpacePerItem = unusedSpace / list.size
            list.forEachIndexed { index, measurable ->
                val itemWidth = items2[index] + unusedSpacePerItem
                val placeable = measurable.measure(constraints.copy(minWidth = itemWidth, maxWidth = itemWidth))
                placeables.add(placeable)
            }
        } else {
            val overflowItems = items2.filter { it > fairWidth }
            val overflowWidth = overflowItems.sum()

            // For example, maxWidth 300 and intrinsics 80, 200 and 120 give a fair width of 100.
            // The overflow is 320 and maxRestWidth is 220, so the widths become 80, 137 and 82.
            val maxRestWidth = constraints.maxWidth - (minSumWidth - overflowWidth)

            list.forEachIndexed { index, measurable ->
                val itemWidth = items2[index]
                if (itemWidth > fairWidth) {
                    val newWidth = (maxRestWidth * (itemWidth.toFloat() / overflowWidth)).toInt()
                    val replaceable = measurable.measure(constraints.copy(minWidth = newWidth, maxWidth = newWidth))
                    placeables.add(replaceable)
                } else {
                    val placeable = measurable.measure(constraints.copy(minWidth = itemWidth, maxWidth = itemWidth))
                    placeables.add(placeable)
                }
            }
        }

        return layout(constraints.maxWidth, placeables[0].height) {
            placeChildren(placeables, this)
        }
    }

    private fun placeChildren(list: List<Placeable>, placeScope: Placeable.PlacementScope) {
        // Running x offset: each child starts where the previous one ended.
        var startXPosition: Int = 0
        list.forEach { placeable ->
            with(placeScope) { placeable.place(startXPosition, 0) }
            startXPosition += placeable.width
        }
    }
}
