/*
 * Snaps a horizontal pager to the item reported by StickyLayoutManager instead of
 * PagerSnapHelper's own choice. The settled position comes from getCurrentItemPosition, and the
 * snap distance comes from getRealItemX. Any other layout manager falls back to PagerSnapHelper
 * for the snap view, gets a zero distance, and never gets a fling target.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.manager

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class StickySnapHelper : PagerSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is StickyLayoutManager) {
            // A valid current position with no attached view makes findViewByPosition return null,
            // so nothing is snapped.
            val snapToPosition = layoutManager.getCurrentItemPosition()
            if (snapToPosition != RecyclerView.NO_POSITION) {
                layoutManager.findViewByPosition(snapToPosition)
            } else super.findSnapView(layoutManager)
        } else {
            super.findSnapView(layoutManager)
        }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager,
                                              targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager is StickyLayoutManager) {
            val position = layoutManager.getPosition(targetView)
            // Only the x offset is set; y stays 0, and any other layout manager gets {0, 0}.
            out[0] = layoutManager.getRealItemX(position)
        }
        return out
    }


    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        return if (layoutManager is StickyLayoutManager) {
            val current = layoutManager.getCurrentItemPosition()
            // A positive velocityX moves one item forward; zero or negative stays put. With
            // current 3, a velocityX of 500 targets 4 and -500 targets 3.
            val targetPosition = if (velocityX > 0) current + 1 else current
            targetPosition
        } else {
            // NO_POSITION tells SnapHelper not to handle the fling.
            RecyclerView.NO_POSITION
        }
    }

}
