/*
 * Reports each change of the snapped-to item of a list that uses a SnapHelper. Depending on the
 * chosen behavior, it checks the snap position on every scroll step or only when scrolling
 * settles. Either way it compares the position with the last one reported and calls the listener
 * only when it differs, so repeated callbacks for the same item are dropped.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ru.lorrevio.client.v2.view.getSnapPosition

/**
 * Tells [onSnapPositionChangeListener] when the item the [snapHelper] snaps to changes: while the
 * list scrolls ([Behavior.NOTIFY_ON_SCROLL]) or only once it comes to rest
 * ([Behavior.NOTIFY_ON_SCROLL_STATE_IDLE]).
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts as NO_POSITION, so the first check that finds any real item always reports it.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // For example, scrolling from item 0 to item 2 in this mode reports 1 and then 2, each
        // once, however many scroll steps pass.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In this mode the same scroll reports only 2, once it has come to rest, and nothing if it
        // settles back on item 0.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val position = snapHelper.getSnapPosition(recyclerView)
        if (position != snapPosition) {
            onSnapPositionChangeListener.onSnapPositionChange(position)
            // Updated after the call, so a listener that reads this listener's state still sees
            // the previous position.
            snapPosition = position
        }
    }
}
