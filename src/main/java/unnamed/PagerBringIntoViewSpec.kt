package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

/**
 * Wraps [defaultSpec] and adjusts its result using the page offset and page size of
 * [pagerState].
 */
internal class PagerBringIntoViewSpec(
    val pagerState: PagerState,
    val defaultSpec: r51
) : r51 {
    override fun b(offset: Float, size: Float, containerSize: Float): Float {
        val calculation = defaultSpec.b(offset, size, containerSize)

        // Out of bounds means the item crosses the far edge or lies entirely before the start.
        val outOfBounds = (offset > 0 && offset + size > containerSize) ||
            (offset <= 0 && offset + size <= 0)
        val smallerThanViewport = abs(calculation) == 0f
        // Step by whole pages only when the default spec proposes a move and the item is out of bounds
        if (!smallerThanViewport && outOfBounds) return adjustForPages(calculation)

        // A page offset this close to zero yields no scroll.
        if (abs(pagerState.D()) < 1e-6) return 0f

        var pageOffset = -pagerState.D()

        if (pagerState.F()) {
            pageOffset += pagerState.O()
        }

        // Clamped so one request never moves more than one container length either way.
        return pageOffset.coerceIn(-containerSize, containerSize)
    }

    /**
     * Steps from -D() in whole O() increments until it reaches or passes the proposal. Example:
     * D()=-10, O()=100, proposed 250 gives 10, 110, 210, 310.
     */
    fun adjustForPages(proposedOffsetMove: Float): Float {
        var offsetMove = -pagerState.D()

        // if the proposed is positive, we need to arrive to reach or exceed it
        while (proposedOffsetMove > 0 && offsetMove < proposedOffsetMove) offsetMove += pagerState.O()
        // if the proposed is negative, we need to arrive to reach or go below it
        while (proposedOffsetMove < 0 && offsetMove > proposedOffsetMove) offsetMove -= pagerState.O()

        return offsetMove
    }
}
