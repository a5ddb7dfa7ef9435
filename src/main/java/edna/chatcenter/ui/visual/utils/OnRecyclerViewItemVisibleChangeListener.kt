package edna.chatcenter.ui.visual.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener for visible items count changes of recyclerView
 *
 * @property linearLayoutManager - LayoutManager of recyclerView
 * @property callback - action that triggers by item scroll
 */
class OnRecyclerViewItemVisibleChangeListener(
    val linearLayoutManager: LinearLayoutManager?,
    val callback: (firstVisiblePosition: Int, lastVisiblePosition: Int, isScrolledUp:Boolean, isScrolledDown: Boolean) -> Unit
) : RecyclerView.OnScrollListener() {
    private var previousTopIdx = 0
    private var previousBottomIdx = 0

    /** Forgets the range reported last, so that the next scroll reports its range whatever it is. */
    fun reset() {
        previousTopIdx = RecyclerView.NO_POSITION
        previousBottomIdx = RecyclerView.NO_POSITION
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        linearLayoutManager?.let {
            // Verify if user scroll in the recyclerView:
            //  1- Use dy to verify if the scroll is vertical
            if (dy != 0) {

                // Get first visible item position.
                val curTopIdx = it.findFirstVisibleItemPosition()

                // While more content lies below, only a fully visible last item counts. At the
                // end, a partly visible last item counts, so the final position is still reported.
                val curBottomIdx =
                    if (recyclerView.canScrollVertically(1))
                        it.findLastCompletelyVisibleItemPosition()
                    else {
                        it.findLastVisibleItemPosition()
                    }
                // These flags only mean that an edge index changed, in either direction, not which
                // way the list moved.
                val isScrolledUp = curTopIdx != previousTopIdx
                val isScrolledDown = curBottomIdx != previousBottomIdx
                previousTopIdx = curTopIdx
                previousBottomIdx = curBottomIdx
                // The callback fires only when the first or last index changed.
                if (isScrolledUp || isScrolledDown) {
                    callback(curTopIdx, curBottomIdx, isScrolledUp, isScrolledDown)
                }
            }
        }
    }
}
