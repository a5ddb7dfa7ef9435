/*
 * Draws page dots for a Compose pager, with the selected dot at a fractional position between
 * pages. The PagerState overload works out the page and count, and the second overload keeps the
 * position in remembered derived state for the DotsRowFactory.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DotsPagingIndicator(
    modifier: Modifier = Modifier,
    dotsRowFactory: DotsRowFactory = DefaultDotsRowFactory(
        DotGraphic.default(),
        DotGraphic.defaultSelected()
    ),
    state: PagerState,
    count: Int? = null
) {
    var selectedIndex: Int = state.currentPage
    if (count != null) {
        // With count 5 and current page 12, the selected dot is 12 % 5 = 2, so a longer pager
        // still shows only count dots.
        selectedIndex = selectedIndex % count
    }
    val pageCount: Int = count ?: state.pageCount
    DotsPagingIndicator(
        count = pageCount,
        modifier = modifier,
        dotsRowFactory = dotsRowFactory,
        selectedIndex = selectedIndex,
        selectedIndexPositionProvider = { state.currentPageOffsetFraction }
    )
}

@Composable
fun DotsPagingIndicator(
    count: Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 7.dp,
    dotsRowFactory: DotsRowFactory,
    selectedIndex: Int,
    selectedIndexPositionProvider: () -> Float
) {
    // Read in composition so that a change of the offset restarts the derived position
    val positionOffset = selectedIndexPositionProvider()
    val position by remember(count, selectedIndex, positionOffset) {
        derivedStateOf { computePagePosition(selectedIndex, selectedIndexPositionProvider(), count) }
    }
    dotsRowFactory.DotsRow({ position }, modifier, count, dotSize)
}

/**
 * Returns the fractional position of the selected dot, or 0 when the index is outside the dots range.
 */
fun computePagePosition(
    position: Int,
    positionOffset: Float,
    totalCount: Int
): Float {
    var value: Float = position + positionOffset
    val lastIndex: Float = (totalCount - 1).toFloat()
    // Moving the exact last index just below it keeps index + 1 in range, so with count 4, page 3
    // and offset 0 the result is 2.9999, not 0.
    if (value == lastIndex) {
        value = lastIndex - 0.0001F
    }
    val index: Int = value.toInt()
    // With count 4, page 1 and offset 0.25 this returns 1.25, while page 3 with offset 0.5 gives
    // index 3, which is past the range, so the result is 0.
    return if (index + 1 > lastIndex || index < 0) {
        0.0F
    } else index + value % 1.0F
}
