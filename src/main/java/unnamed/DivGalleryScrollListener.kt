/*
 * Watches scrolling of a gallery RecyclerView, so that visibility tracking and scroll reporting
 * run once per slice of scroll distance rather than on every frame. Scroll deltas add up until
 * they pass a threshold. The first crossing in a drag reports a start and records the direction,
 * and every crossing re-tracks the visible children. When dragging begins, the start flag is
 * cleared; when the list comes to rest, the first and last visible positions are reported along
 * with the recorded direction.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div2.Div
import com.yandex.div2.DivGallery

internal class DivGalleryScrollListener(
    val bindingContext: BindingContext,
    val recycler: DivRecyclerView,
    val galleryItemHelper: GalleryItemHelper,
    val galleryDiv: DivGallery
) : RecyclerView.OnScrollListener() {

    private val div2View: Div2View = bindingContext.divView
    /**
     * Despite its name, this value is compared with accumulated scroll pixels, so it acts as a
     * distance threshold.
     */
    private val visibleItemsLimit: Int = div2View.config.a()
    private var hasReportedScrollStart = false
    private var scrollDistance = 0
    private var scrollDirection = "next"

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Without a configured threshold, a twentieth of the gallery width is used
        val extraQuota: Int =
            if (visibleItemsLimit <= 0) galleryItemHelper.width() / 20 else visibleItemsLimit
        // Both axes count in absolute value. With a gallery width of 1000 and no threshold, the
        // quota is 50, so scrolls of 30 and then 25 reach 55 and fire once, and the sum restarts
        // at 0.
        scrollDistance += Math.abs(dx) + Math.abs(dy)
        if (scrollDistance > extraQuota) {
            scrollDistance = 0
            if (!hasReportedScrollStart) {
                hasReportedScrollStart = true
                div2View.div2Component.g().q(div2View)
                // The direction comes only from the delta that crossed the threshold in the first
                // report of a gesture; a scroll where both deltas are zero or negative counts as
                // "back".
                scrollDirection = if (dx <= 0 && dy <= 0) "back" else "next"
            }
            trackVisibleItems()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only a new drag clears the flag, so a fling that follows a drag does not report a second
        // start.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            hasReportedScrollStart = false
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            div2View.div2Component.g().l(
                div2View, bindingContext.expressionResolver,
                galleryDiv, galleryItemHelper.firstVisibleItemPosition(),
                galleryItemHelper.lastVisibleItemPosition(), scrollDirection
            )
        }
    }

    /**
     * Marks every attached child as visible, then closes tracked views that are no longer
     * children.
     */
    private fun trackVisibleItems() {
        val tracker: DivVisibilityActionTracker = div2View.div2Component.F()
        tracker.x(recycler.childViewIterator().c0())
        for (view in recycler.childViewIterator()) {
            val position: Int = recycler.getChildAdapterPosition(view)
            // A position of -1 means the view is not bound to an adapter item, so it cannot be
            // mapped to a Div and is skipped. The cast below assumes the adapter is a
            // GalleryAdapter.
            if (position != -1) {
                val item: Div = (recycler.adapter as GalleryAdapter).items[position].div
                tracker.q(bindingContext, view, item)
            }
        }
        // Stale entries are collected first, so that tracker.r is not called while tracker.n() is
        // being iterated.
        val divsToClose: MutableMap<View, Div> = LinkedHashMap()
        for ((key, value) in tracker.n()) {
            if (!recycler.childViewIterator().contains(key)) {
                divsToClose[key] = value
            }
        }
        for ((key, value) in divsToClose) {
            tracker.r(bindingContext, key, value)
        }
    }
}
