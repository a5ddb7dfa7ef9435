/*
 * Turns vertical touch drags into nested-scroll calls, so a parent can take part of each drag both
 * before and after the wrapped touch handler sees the event. onTouchEvent works on a copy of each
 * event and shifts it by how far the parent has moved the view. It then runs pre-scroll, default
 * handling and post-scroll, in that order. Every NestedScrollingChild method forwards to delegate.
 * lastMotionY and nestedOffsetY carry state across one gesture and are reset on ACTION_DOWN.
 */
package com.vk.superapp.utils

import android.view.MotionEvent

import androidx.core.view.NestedScrollingChild
import androidx.core.view.ViewCompat

import unnamed.TouchEventHandler

class VkLinkWebViewScrollHandler(private val delegate: NestedScrollingChild) : TouchEventHandler, NestedScrollingChild {

    /**
     * Y of the previous event, kept in the frame of the view after any window shift the parent has
     * applied.
     */
    private var lastMotionY = 0
    /**
     * Running sum of window shifts reported in the current gesture; each event is moved by it
     * before handling.
     */
    private var nestedOffsetY = 0
    /**
     * Reused output arrays filled by the delegate; only index Y_POSITION is read.
     */
    private val offsetInWindow = IntArray(2)
    private val consumedScroll = IntArray(2)

    override fun onTouchEvent(ev: MotionEvent, defaultHandler: Function1<MotionEvent, Boolean>): Boolean {
        var result: Boolean
        // A copy, so location offsets never change the caller's event; it is recycled before
        // returning.
        val trackedEvent = MotionEvent.obtain(ev)
        val action = trackedEvent.actionMasked
        val y = trackedEvent.y.toInt()
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        trackedEvent.offsetLocation(0.0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Finger from y 500 to 480 gives deltaY 20, a drag upward.
                var deltaY = lastMotionY - y
                if (this.dispatchNestedPreScroll(0, deltaY, consumedScroll, offsetInWindow)) {
                    // If the parent consumed 15 of 20, only 5 stays for the handler and the
                    // post-scroll.
                    deltaY -= consumedScroll[Y_POSITION]
                    // Undoes the parent's window shift, so the next delta is not counted twice.
                    lastMotionY = y - offsetInWindow[Y_POSITION]
                    trackedEvent.offsetLocation(0.0f, -offsetInWindow[Y_POSITION].toFloat())
                    nestedOffsetY += offsetInWindow[Y_POSITION]
                }
                result = defaultHandler(trackedEvent)
                // Whatever deltaY is left after the pre-scroll is offered to the parent as
                // unconsumed scroll.
                if (this.dispatchNestedScroll(0, offsetInWindow[Y_POSITION], 0, deltaY, offsetInWindow)) {
                    trackedEvent.offsetLocation(0.0f, offsetInWindow[Y_POSITION].toFloat())
                    nestedOffsetY += offsetInWindow[Y_POSITION]
                    lastMotionY -= offsetInWindow[Y_POSITION]
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                result = defaultHandler(trackedEvent)
                // Ends the nested scroll only after the handler has seen the final event.
                this.stopNestedScroll()
            }

            MotionEvent.ACTION_DOWN -> {
                result = defaultHandler(trackedEvent)
                lastMotionY = y
                // Starts the nested scroll after the handler runs and the anchor Y is stored.
                this.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            else -> {
                // Pointer and other actions go straight to the handler.
                result = defaultHandler(trackedEvent)
            }
        }
        trackedEvent.recycle()
        return result
    }

    /**
     * All of these members forward to delegate, so nested-scroll state lives there.
     */
    override fun isNestedScrollingEnabled(): Boolean = delegate.isNestedScrollingEnabled

    override fun hasNestedScrollingParent(): Boolean = delegate.hasNestedScrollingParent()

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        delegate.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return delegate.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        delegate.stopNestedScroll()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return delegate.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return delegate.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return delegate.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return delegate.dispatchNestedPreFling(velocityX, velocityY)
    }

    private companion object {
        /**
         * Index of the vertical component in the two-element offset and consumed arrays.
         */
        private const val Y_POSITION: Int = 1
    }
}
