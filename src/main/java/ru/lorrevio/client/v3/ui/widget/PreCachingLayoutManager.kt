/*
 * Adds three things to a LinearLayoutManager: a switch to block scrolling, extra layout space so
 * views beyond the viewport are laid out early, and a fixed speed for smooth scrolling.
 */
package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    companion object {
        const val DEFAULT_CACHE_COUNT = 8
    }

    /**
     * When false, both canScroll methods return false, so the list cannot be scrolled by touch.
     */
    private var scrollingEnabled = true
    private val precacheFactor = 5f
    private var extraLayoutSpace = -1

    fun setScrollingEnabled(flag: Boolean) {
        scrollingEnabled = flag
    }

    fun setExtraLayoutSpace(layoutSpace: Int) {
        extraLayoutSpace = layoutSpace
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollingEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollingEnabled && super.canScrollVertically()
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Any value of zero or below, including the initial -1, falls back to 600 px.
        return extraLayoutSpace.takeIf { it > 0 } ?: 600
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives milliseconds per pixel. At 480 dpi that is 5/480, about 0.0104 ms per
                // pixel, so a 1000 px scroll takes about 10 ms.
                return precacheFactor / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
