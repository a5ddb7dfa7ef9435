/*
 * Measures two groups of children. Children whose parentData is TextRangeLayoutData go through
 * measureTextRanges. All other children are sized and positioned from the rectangles that
 * placements returns. The result takes the incoming constraints' max width and height, and links
 * are placed before text ranges.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.math.floor

class LinkPlacementMeasurePolicy(
    val shouldMeasureLinks: NullaryFunction<Boolean>,
    val placements: NullaryFunction<List<Rect2?>?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        val textMeasurables = measurables.filterNot { it.parentData is TextRangeLayoutData }
        // Entry i pairs with the i-th non-text-range child, and a null entry skips that child. For
        // example, left 10.4, top 20.6 and right 50.9 give a max width of 40 and an offset with x
        // 10 in the high 32 bits and y 21 in the low 32 bits.
        val measuredLinks = placements.invoke()?.mapIndexedNotNull { index, placement ->
            placement?.let {
                textMeasurables[index].measure(
                    ConstraintsFactory.create(
                        maxWidth = floor(it.right - it.left).toInt(),
                        maxHeight = floor(it.bottom - it.top).toInt()
                    )
                ) to IntOffset(
                    (Math.round(it.left).toLong() shl 32) or
                        (Math.round(it.top).toLong() and 0xFFFFFFFFL)
                )
            }
        }

        val textPlaceables = measurables.filter { it.parentData is TextRangeLayoutData }.let {
            measureTextRanges(it, shouldMeasureLinks)
        }

        return c0(
            ConstraintsAccessors.maxWidth(constraints),
            ConstraintsAccessors.maxHeight(constraints)
        ) { scope ->
            measuredLinks?.forEach { (placeable, intOffset) ->
                scope.w(placeable, intOffset)
            }
            textPlaceables?.forEach { (placeable, intOffset) ->
                scope.w(placeable, intOffset?.invoke() ?: IntOffset.Zero)
            }
            UnitValue
        }
    }
}
