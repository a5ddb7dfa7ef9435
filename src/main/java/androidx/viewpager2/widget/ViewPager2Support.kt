/*
 * Swaps ViewPager2's layout manager for one whose smooth scrolls run at a scaled speed. It then
 * rebuilds the pager's private scroll, fake-drag and page-transformer objects so they work with
 * the new manager. reinitializeHackWithChangedSpeed writes those fields by reflection and
 * re-registers listeners in a fixed order. scrollToCurrentItem jumps the inner RecyclerView to the
 * current item without animation. The custom layout manager reads the pager's accessibility
 * provider by reflection when it is built and forwards accessibility calls to it.
 */
package androidx.viewpager2.widget

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.UiThread
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Helpers that reach into ViewPager2 internals through package access and reflection.
 */
@UiThread
internal object ViewPager2Support {

    @JvmStatic
    fun scrollToCurrentItem(viewPager: ViewPager2) {
        // Returns quietly if the pager has not created its inner RecyclerView or scroll adapter
        // yet.
        val mRecyclerView = viewPager.mRecyclerView ?: return
        val mScrollEventAdapter = viewPager.mScrollEventAdapter ?: return
        // A missing adapter or a count of zero or less becomes 0, so the range check rejects every
        // position; with 5 items, currentItem 3 passes and 5 does not.
        val itemCount = viewPager.adapter?.itemCount?.takeIf { it > 0 } ?: 0
        val currentItem = viewPager.currentItem
        if (currentItem in 0..<itemCount) {
            // The scroll adapter is told first that this jump is programmatic and not smooth, so
            // page-change callbacks treat it that way and not as a user drag.
            mScrollEventAdapter.notifyProgrammaticScroll(currentItem, false)
            mRecyclerView.scrollToPosition(currentItem)
        }
    }

    /**
     * Smooth-scroll time per pixel is multiplied by speed, so 2f makes scrolls take twice as long
     * and 0.5f halves the time.
     */
    fun ViewPager2.reinitializeHackWithChangedSpeed(
        speed: Float = 1f,
        @RecyclerView.Orientation orientation: Int = ViewPager2.ORIENTATION_HORIZONTAL
    ) {
        // set mLayoutManager
        val lm = LinearLayoutManagerWithSpeedConfiguration(this, speed)
        // The field is private, so reflection writes it; pager code that reads mLayoutManager then
        // uses the new manager.
        val mLayoutManagerField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
        mLayoutManagerField.isAccessible = true
        mLayoutManagerField.set(this, lm)
        mRecyclerView.setLayoutManager(lm)
        // set orientation
        setOrientation(orientation)
        // The old scroll adapter is detached before it is replaced, so it stops getting scroll
        // events.
        mRecyclerView.removeOnScrollListener(mScrollEventAdapter)
        mScrollEventAdapter = ScrollEventAdapter(this)
        // FakeDrag is rebuilt around the new scroll adapter so fake drags report through it.
        val fakeDrag = FakeDrag(
            this,
            mScrollEventAdapter,
            mRecyclerView,
        )
        val mFakeDraggerField = ViewPager2::class.java.getDeclaredField("mFakeDragger")
        mFakeDraggerField.isAccessible = true
        mFakeDraggerField.set(this, fakeDrag)
        mRecyclerView.addOnScrollListener(mScrollEventAdapter)
        val mPageTransformerAdapterField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
        mPageTransformerAdapterField.isAccessible = true
        val mPageTransformerAdapter = mPageTransformerAdapterField.get(this) as PageTransformerAdapter
        val mPageChangeEventDispatcherField = ViewPager2::class.java.getDeclaredField("mPageChangeEventDispatcher")
        mPageChangeEventDispatcherField.isAccessible = true
        val mPageChangeEventDispatcher = mPageChangeEventDispatcherField.get(this) as CompositeOnPageChangeCallback
        // Without this the new scroll adapter would have no dispatcher, and registered page-change
        // callbacks would stop firing.
        mScrollEventAdapter.setOnPageChangeCallback(mPageChangeEventDispatcher)
        // The old transformer adapter is tied to the previous layout manager, so it is swapped for
        // one built on lm.
        mPageChangeEventDispatcher.removeOnPageChangeCallback(mPageTransformerAdapter)
        val newMPageTransformerAdapter = PageTransformerAdapter(lm)
        mPageTransformerAdapterField.set(this, newMPageTransformerAdapter)
        mPageChangeEventDispatcher.addOnPageChangeCallback(newMPageTransformerAdapter)
    }

    class LinearLayoutManagerWithSpeedConfiguration(
        private val viewPager: ViewPager2,
        private val speed: Float,
    ) : LinearLayoutManager(viewPager.context) {
        /**
         * Read once at construction, so this manager must be created after the pager has set up
         * its accessibility provider.
         */
        private val mAccessibilityProvider: ViewPager2.PageAwareAccessibilityProvider = run {
            val mAccessibilityProviderField = ViewPager2::class.java.getDeclaredField("mAccessibilityProvider")
            mAccessibilityProviderField.isAccessible = true
            return@run mAccessibilityProviderField.get(viewPager) as ViewPager2.PageAwareAccessibilityProvider
        }

        override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
            val pageLimit = viewPager.offscreenPageLimit
            // Only an explicit page limit replaces RecyclerView's own extra-space calculation.
            if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                // No custom limit set: keep the default extra space
                super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                return
            }

            val pageSize = viewPager.getPageSize()

            // For a 1080-pixel page and a limit of 2, 2160 extra pixels are laid out on each side.
            val cachingSize = pageSize * pageLimit

            extraLayoutSpace[0] = cachingSize
            extraLayoutSpace[1] = cachingSize
        }

        override fun onInitializeAccessibilityNodeInfo(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(recycler, state, info)
            // Lets the pager's provider add its page-level accessibility info after the default
            // info.
            mAccessibilityProvider.onLmInitializeAccessibilityNodeInfo(info)
        }

        override fun performAccessibilityAction(recycler: RecyclerView.Recycler, state: RecyclerView.State, action: Int, args: Bundle?): Boolean {
            // Actions claimed by the provider go to it instead of to the default handling.
            return if (mAccessibilityProvider.handlesLmPerformAccessibilityAction(action)) {
                mAccessibilityProvider.onLmPerformAccessibilityAction(action)
            } else {
                super.performAccessibilityAction(recycler, state, action, args)
            }
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            object : LinearSmoothScroller(recyclerView?.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The base milliseconds per pixel are scaled by speed, so larger values slow
                    // the scroll.
                    return super.calculateSpeedPerPixel(displayMetrics) * speed
                }
            }.run {
                setTargetPosition(position)
                // The scroller is started by this manager, not through the RecyclerView argument.
                this@LinearLayoutManagerWithSpeedConfiguration.startSmoothScroll(this)
            }
        }

        override fun requestChildRectangleOnScreen(
            parent: RecyclerView,
            child: View,
            rect: Rect,
            immediate: Boolean,
            focusedChildVisible: Boolean
        ): Boolean {
            // Never scroll to bring a child's rectangle on screen
            return false
        }
    }
}
