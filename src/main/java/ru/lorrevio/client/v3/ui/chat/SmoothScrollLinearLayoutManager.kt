/*
 * A LinearLayoutManager for the chat list that smooth-scrolls at a speed scaled to screen density.
 * It refuses scrolling in both directions while scrollEnabled is false, and lays out extra space
 * beyond the viewport.
 */
package ru.lorrevio.client.v3.ui.chat

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private class DpSpeedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel. At densityDpi 480 that is 50/480 ≈ 0.104 ms,
            // so 1000 px take about 104 ms, which works out to about 50 ms per inch on any screen.
            return MILLISECONDS_PER_DP / displayMetrics.densityDpi
        }
    }

    private var scrollEnabled: Boolean = false
    private var extraLayoutSpace: Int = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A scroller holds one target, so a fresh one is built per call.
        val linearSmoothScroller = DpSpeedSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    // Non-positive values fall back to the default extra space
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // With extraLayoutSpace at 0, 600 px beyond the viewport are laid out, so nearby rows
        // exist before they scroll in.
        return extraLayoutSpace.takeIf { it > 0 } ?: DEFAULT_EXTRA_LAYOUT_SPACE
    }

    companion object {

        private const val MILLISECONDS_PER_DP = 50f
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 600
    }
}
