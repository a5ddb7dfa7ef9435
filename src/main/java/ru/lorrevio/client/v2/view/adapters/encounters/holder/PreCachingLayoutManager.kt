/*
 * A linear layout manager that can turn scrolling off, lays out extra space beyond the visible
 * area so nearby items are built ahead of time, and makes smooth scrolls faster. enableScroll
 * controls both scroll axes at once. setExtraLayoutSpace replaces the fallback of 600 with its own
 * value.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context, orientation:Int, reverseLayout:Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    private var scrollEnabled = true
    private val scrollSpeedFactor = 5f

    /**
     * -1 means unset; any value of zero or below makes getExtraLayoutSpace return 600 instead.
     */
    private var extraLayoutSpace = -1

    /**
     * Both axes still need the base class to allow scrolling in its orientation, so turning
     * scrolling on never adds a new axis.
     */
    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    fun enableScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return when {
            extraLayoutSpace > 0 -> extraLayoutSpace
            else -> 600
        }
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 480 dpi this is 5 / 480, about 0.0104 ms, so 1000
                // pixels take roughly 10 ms.
                return scrollSpeedFactor / displayMetrics.densityDpi
            }
        }

        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
