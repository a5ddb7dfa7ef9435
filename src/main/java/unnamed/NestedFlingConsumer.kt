/*
 * Bridges Compose nested scrolling to Android View nested scrolling for the wrapped view. Each
 * scroll callback starts a nested scroll on the axes that have movement, dispatches the pixel
 * deltas to a parent through the helper, and turns what the parent consumed back into an Offset.
 * Fling callbacks offer the velocity to the parent, and the post-fling callback ends any nested
 * scroll still open.
 */
package unnamed

import android.view.View

class NestedFlingConsumer(
    val view: View,
    val minFlingVelocity: Float,
) : NestedScrollConnection {

    private val nestedHelper: ScrollingChildHelper = ScrollingChildHelper(view).apply {
        setNestedScrollingEnabled(true)
    }
    /**
     * Shared out-buffer for the parent's consumed x and y; every dispatch zeroes it first so a
     * previous call's values are never reported.
     */
    private val consumedScratch: IntArray = IntArray(2)

    init {
        ViewSupport.setNestedScrollingEnabled(view, true)
    }
    override fun onPostScroll(consumed: Offset, available: Offset, source: Int): Offset {
        // When no parent accepts a nested scroll on these axes, nothing is consumed and no
        // dispatch happens.
        if (!nestedHelper.startNestedScroll(scrollAxes(available), toViewType(source))) return Offset.Zero
        consumedScratch.fill(0)
        val availableOffsetXPx = toViewOffset(available.x)
        val availableOffsetYPx = toViewOffset(available.y)

        nestedHelper.dispatchNestedScroll(
            toViewOffset(consumed.x),
            toViewOffset(consumed.y),
            availableOffsetXPx,
            availableOffsetYPx,
            null,
            toViewType(source),
            consumedScratch
        )

        return toConsumedOffset(availableOffsetXPx, availableOffsetYPx, consumedScratch, available)
    }



    override suspend fun onPreFling(available: Velocity): Velocity {
        // Because of &&, dispatchNestedFling runs only when the parent declines the pre-fling;
        // either acceptance makes the whole velocity count as consumed.
        val notConsumed = !nestedHelper
            .dispatchNestedPreFling(
                toViewVelocity(available.x),
                toViewVelocity(available.y)
            ) && !nestedHelper
            .dispatchNestedFling(
                toViewVelocity(available.x),
                toViewVelocity(available.y),
                true
            )
        return if (notConsumed) Velocity.Zero else available
    }

    /**
     * Type 0 and type 1 nested scrolls are each stopped only when a parent for that type is
     * active.
     */
    fun stopNestedScroll() {
        if (nestedHelper.hasNestedScrollingParent(0)) {
            nestedHelper.stopNestedScroll(0)
        }
        if (nestedHelper.hasNestedScrollingParent(1)) {
            nestedHelper.stopNestedScroll(1)
        }
    }

    /**
     * Ends any nested scroll left open after a fling and hands none of the leftover velocity back.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        stopNestedScroll()
        return Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: Int): Offset {
        if (!nestedHelper.startNestedScroll(scrollAxes(available), toViewType(source))) {
            return Offset.Zero
        }
        consumedScratch.fill(0)
        val availableOffsetXPx = toViewOffset(available.x)
        val availableOffsetYPx = toViewOffset(available.y)

        nestedHelper.dispatchNestedPreScroll(
            availableOffsetXPx,
            availableOffsetYPx,
            consumedScratch,
            null,
            toViewType(source)
        )

        return toConsumedOffset(availableOffsetXPx, availableOffsetYPx, consumedScratch, available)
    }
}
