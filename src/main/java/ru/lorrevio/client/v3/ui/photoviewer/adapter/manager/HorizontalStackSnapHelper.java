/*
 * Snaps paging flings for the stack layout manager by asking the manager where the settled item
 * is, rather than measuring child edges. findSnapView and calculateDistanceToFinalSnap both work
 * from that manager's fixed scroll position and its distance to a position. findTargetSnapPosition
 * steps one position away from the fixed one, according to the direction of the fling.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalStackSnapHelper extends PagerSnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Returns null for any other layout manager. Otherwise the distance goes into the x slot
        // when scrolling is horizontal and into the y slot when it is not.
        int[] out = null;
        if (layoutManager instanceof HorizontalStackLayoutManager) {
            out = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                out[0] = ((HorizontalStackLayoutManager)layoutManager).calculateDistanceToPosition(layoutManager.getPosition(targetView));
            } else {
                out[1] = ((HorizontalStackLayoutManager)layoutManager).calculateDistanceToPosition(layoutManager.getPosition(targetView));
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        if (layoutManager instanceof HorizontalStackLayoutManager) {
            int fixedScrollPosition = ((HorizontalStackLayoutManager)layoutManager).getFixedScrollPosition();
            // -1 means there is no fixed position, so no view is snapped.
            if (fixedScrollPosition != -1)  {
                snapView = layoutManager.findViewByPosition(fixedScrollPosition);
            }
        }
        return snapView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        boolean forwardDirection = false;

        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        int fixedScrollPosition = -1;

        if (layoutManager instanceof HorizontalStackLayoutManager) {
            fixedScrollPosition = ((HorizontalStackLayoutManager) layoutManager).getFixedScrollPosition();
        }

        // A positive velocity moves to the lower index. With fixed position 3, velocityX 1200
        // gives 2, while -800 or 0 gives 4.
        if (forwardDirection) {
            return fixedScrollPosition - 1;
        } else {
            return fixedScrollPosition + 1;
        }
    }
}
