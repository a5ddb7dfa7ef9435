package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Creates a [ScrollPosition] implementation that delegates scroll operations to a [PagerState].
 *
 * @param pagerState The pager state to delegate scroll operations to
 * @param scope The scroll scope that scrolling by pixels is delegated to
 * @return A ScrollPosition implementation for the pager
 */
fun createScrollAdapter(
  pagerState: PagerState,
  scope: ScrollScope
): ScrollPosition = object : ScrollPosition, ScrollScope by scope {

  override val firstVisibleIndex: Int
    get() = pagerState.C()

  override val firstVisibleOffset: Int
    get() = CollectionOps.boundaryElement(pagerState.H().i()).index

  override val lastVisibleIndex: Int
    get() = pagerState.D()

  override val itemCount: Int
    get() = pagerState.M()

  override fun calculateDistanceTo(targetIndex: Int, targetOffset: Int): Int {
    // Estimate the distance from the current page position to the target page and offset.
    val averageDistancePerPage = pagerState.O().toFloat()

    val pagesFromCurrent = targetIndex - pagerState.z()
    // Example: O() = 1000, targetIndex - z() = 2, A() = 0.25, targetOffset = 0 gives 2000 - 250 =
    // 1750.
    val targetDistance = pagesFromCurrent.toFloat() * averageDistancePerPage -
        (pagerState.A() * averageDistancePerPage) + targetOffset
    val integerDistance = SpacingMath.roundToInt(targetDistance)

    // Clamp the scroll position to the valid scroll range.
    return (coerceIn(pagerState.currentPageScrollPosition + integerDistance,
                    pagerState.K(), pagerState.I()) -
        pagerState.currentPageScrollPosition).toInt()
  }

  override fun scrollTo(index: Int, offset: Int) {
    // Convert the offset to a fraction of the page size to combine with the index.
    val pageSize = pagerState.O().toFloat()
    // A zero page size yields fraction 0 instead of a division by zero.
    val pageFraction = if (pageSize == 0f) {
      0f
    } else {
      offset / pageSize
    }
    pagerState.s0(index, pageFraction, true)
  }
}
