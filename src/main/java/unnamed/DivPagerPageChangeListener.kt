/*
 * Reports which pages of a DivPager are on screen and passes page changes on to the Div2View,
 * acting as a ViewPager2 callback. Three events go through trackVisibilityWhenReady: the pager
 * settling to idle, scrolling past a pixel threshold, and a page being selected. That method
 * visits the RecyclerView's children at once, or after the next layout if there are none yet.
 * onPageSelected keeps currentPosition, which starts at -1, to skip repeat selections and to
 * choose the direction "next" or "back" that it passes along. accumulatedScroll is shared by the
 * scroll callbacks and is reset each time it crosses the threshold.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.b0
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div2.DivPager

class DivPagerPageChangeListener(
    val pager: DivPager,
    val items: List<DivItemBuilderResult>,
    val bindingContext: com.yandex.div.core.view2.a,
    val recyclerView: RecyclerView,
    val pagerView: DivPagerView,
) : ViewPager2.OnPageChangeCallback() {

    val div2View: Div2View = bindingContext.a()

    var accumulatedScroll = 0
    /**
     * -1 means no page has been selected yet, and while it holds, onPageSelected skips its calls
     * about the previous page.
     */
    var currentPosition = -1

    /**
     * Read once at construction. A zero or negative value makes onPageScrolled fall back to a
     * threshold based on width.
     */
    val scrollThreshold = div2View.getConfig().a()

    @SuppressLint("SwitchIntDef")
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                trackVisibilityWhenReady()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // The fallback is a twentieth of the layout manager's width, so 1080 px gives 54. With no
        // layout manager it is 0, and any positive offset triggers tracking.
        val scrollThreshold = if (scrollThreshold > 0) {
            scrollThreshold
        } else {
            (recyclerView.layoutManager?.width ?: 0) / 20
        }

        // positionOffsetPixels is the current offset into the page, not a change, so the whole
        // offset is added on each callback. Offsets of 30 and then 40 sum to 70 and cross a
        // threshold of 54.
        accumulatedScroll += positionOffsetPixels
        if (accumulatedScroll > scrollThreshold) {
            accumulatedScroll = 0
            trackVisibilityWhenReady()
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // This runs before the same-position check, so reselecting the current page still tracks
        // visibility.
        trackVisibilityWhenReady()

        // No need to do anything if we are on the same position
        if (position == currentPosition) {
            return
        }

        if (currentPosition != -1) {
            div2View.I0(pagerView)
        }

        if (position == -1) {
            currentPosition = position
            return
        }

        // The new position is compared with the old one: moving from 1 to 3 sends "next" and
        // moving from 1 to 0 sends "back". The first selection sends nothing.
        if (currentPosition != -1) {
            div2View.`getDiv2Component$div_release`().g()
                .p(
                    div2View,
                    items[position].getExpressionResolverValue(),
                    pager,
                    position,
                    if (position > currentPosition) "next" else "back",
                )
        }

        val pageDiv = items[position].getDivValue()
        if (pageDiv.b().b0()) {
            div2View.P(pagerView, pageDiv)
        }

        // Updated last so that every check above sees the previous page.
        currentPosition = position
    }

    fun trackVisibilityWhenReady() {
        if (recyclerView.childrenSequence().count() > 0) {
            trackVisibleItems()
        } else {
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                runTrackingAfterLayout()
            } else {
                // The listener removes itself on its first call, so each registration tracks once.
                // Every call made while waiting adds another listener.
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // invoke once only
                        view.removeOnLayoutChangeListener(this)
                        runTrackingAfterLayout()
                    }
                })
            }
        }
    }

    fun runTrackingAfterLayout() = trackVisibleItems()

    fun trackVisibleItems() {
        recyclerView.childrenSequence().forEach { child ->
            val position = recyclerView.getChildAdapterPosition(child)
            // return inside the inline forEach leaves trackVisibleItems itself. A child without an
            // adapter position therefore ends the pass, and later children are not visited.
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position]
            val path = bindingContext.c(item.getExpressionResolverValue())
            div2View.`getDiv2Component$div_release`().F()
                .q(path, child, item.getDivValue())
        }
    }
}
