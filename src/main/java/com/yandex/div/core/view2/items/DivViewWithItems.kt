/*
 * Gives four kinds of item-holding views one shared interface: read or set the current item, and
 * read the item count. The two recycler variants read the position through the getCurrentItem
 * extension, and the pager and tabs variants read their ViewPager directly. Every setter reads
 * itemCount once and accepts only 0 until count. An accepted value starts an animated scroll or
 * page change; any other value is reported through DebugAssert when it is enabled and is otherwise
 * ignored. The companion holds one nullable instance that any code can read but only this class
 * can assign.
 */
package com.yandex.div.core.view2.items

import androidx.recyclerview.widget.LinearSmoothScroller

import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView
import com.yandex.div.internal.widget.tabs.TabsLayout

import unnamed.DebugAssert
import unnamed.getCurrentItem
import unnamed.getItemsCount

internal sealed class DivViewWithItems {

    abstract var currentItem: Int
    abstract val itemCount: Int

    class RecyclerViewItems(
        val recyclerView: DivRecyclerView,
        val direction: Direction
    ) : DivViewWithItems() {

        override var currentItem: Int
            get() {
                return recyclerView.getCurrentItem(direction)
            }
            set(value) {
                val count = itemCount
                // With 5 items, values 0 to 4 scroll, while 5 or -1 fall to the else branch and
                // leave the position unchanged.
                if (value in 0 until count) {
                    recyclerView.smoothScrollToPosition(value)
                } else {
                    if (DebugAssert.isEnabled()) {
                        DebugAssert.fail("$value is not in range [0, $count)")
                    }
                }
            }

        override val itemCount: Int
            get() {
                return recyclerView.getItemsCount()
            }
    }

    class Gallery(
        val recyclerView: DivRecyclerView,
        val direction: Direction,
    ) : DivViewWithItems() {

        override var currentItem: Int
            get() {
                return recyclerView.getCurrentItem(direction)
            }
            set(value) {
                val count = itemCount
                if (value in 0 until count) {
                    // A new scroller is built on every call, and its targetPosition is set before
                    // startSmoothScroll, which needs the target to already be in place.
                    val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {}.apply {
                        targetPosition = value
                    }
                    // If no layout manager is attached, the ?. call skips the scroll without any
                    // report.
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                } else {
                    if (DebugAssert.isEnabled()) {
                        DebugAssert.fail("$value is not in range [0, $count)")
                    }
                }
            }

        override val itemCount: Int
            get() {
                return recyclerView.getItemsCount()
            }
    }

    class PagerItems(
        val pagerView: DivPagerView,
    ) : DivViewWithItems() {

        override var currentItem: Int
            get() {
                return pagerView.viewPager.currentItem
            }
            set(value) {
                val count = itemCount
                if (value in 0 until count) {
                    // Passing true animates the page change instead of jumping to the page.
                    pagerView.viewPager.setCurrentItem(value, true)
                } else {
                    if (DebugAssert.isEnabled()) {
                        DebugAssert.fail("$value is not in range [0, $count)")
                    }
                }
            }

        override val itemCount: Int
            get() {
                val adapter = pagerView.viewPager.adapter
                // With no adapter the count is 0, so the setter rejects every value.
                return adapter?.itemCount ?: 0
            }
    }

    class TabsItems(
        val tabsLayout: TabsLayout,
    ) : DivViewWithItems() {

        override var currentItem: Int
            get() {
                return tabsLayout.viewPager.currentItem
            }
            set(value) {
                val count = itemCount
                if (value in 0 until count) {
                    tabsLayout.viewPager.setCurrentItem(value, true)
                } else {
                    if (DebugAssert.isEnabled()) {
                        DebugAssert.fail("$value is not in range [0, $count)")
                    }
                }
            }

        override val itemCount: Int
            get() {
                val adapter = tabsLayout.viewPager.adapter
                // This adapter reports its size through count, not itemCount, and a null adapter
                // again gives 0.
                return adapter?.count ?: 0
            }
    }

    companion object {

        @JvmStatic
        var current: DivViewWithItems? = null
            private set
    }
}
