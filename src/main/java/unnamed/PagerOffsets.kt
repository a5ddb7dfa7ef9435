/*
 * Flattens the pager's current page and offset fraction into one position: page 2, page size 100
 * and fraction 0.25 give 200 + 25 = 225.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

internal fun PagerState.getCurrentScrollPosition(): Long {
    return currentPage.toLong() * pageSize + round(currentPageOffsetFraction * pageSize)
}
