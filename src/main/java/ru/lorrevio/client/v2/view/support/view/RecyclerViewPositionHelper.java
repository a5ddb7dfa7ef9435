/*
 * Reports the adapter positions of a RecyclerView's first and last visible items using only the
 * generic LayoutManager API. The view and its layout manager are captured in update, so update
 * must be called again after the layout manager is replaced. Both find methods scan the attached
 * children from one end along the scroll axis through an OrientationHelper, stop at the first
 * child that overlaps the padded area, and ask the RecyclerView for that child's adapter position.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the adapter positions of a RecyclerView's first and last visible items, whatever its
 * layout manager, and the adapter's item count.
 */
public class RecyclerViewPositionHelper {

    private RecyclerView recyclerView;
    /**
     * Captured when update runs; later calls use this instance rather than the view's current
     * layout manager.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Package-private: other callers go through createHelper, which rejects null.
     */
    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        update(recyclerView);
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    /** Points the helper at the view (and its current layout manager). */
    public void update(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public int getItemCount() {
        // With no layout manager the count is 0.
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }

    /** @return the first (partly) visible item's adapter position, or NO_POSITION */
    public int findFirstVisibleItemPosition() {
        // completelyVisible is false, so the scan returns the first child that overlaps the
        // visible area at all.
        View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /** @return the last (partly) visible item's adapter position, or NO_POSITION */
    public int findLastVisibleItemPosition() {
        // Scans from the last index down to 0. With no children the loop starts at -1, which
        // equals toIndex, so the result is null and then NO_POSITION.
        View child = findOneVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    @Nullable
    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                     boolean acceptPartiallyVisible) {
        // A layout manager that scrolls neither way is measured horizontally.
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);

        final int start = helper.getStartAfterPadding();
        // start and end bound the area inside the padding; children drawn under the padding do not
        // count.
        final int end = helper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // The overlap is strict. With start 0 and end 1000, a child spanning 990 to 1100
            // counts, while one spanning -50 to 0 does not.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        // Keeps only the first partly visible child met, returned if no fully
                        // visible child follows.
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        // null when no child overlaps the area, or when only partly visible children do and they
        // are not accepted.
        return partiallyVisible;
    }
}
