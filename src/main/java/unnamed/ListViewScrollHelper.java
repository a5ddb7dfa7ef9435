/*
 * Adapts a ListView to ScrollHelper, scrolling and judging scrollability on the vertical axis
 * only.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends ScrollHelper {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollByOffset(int dx, int dy) {
        // Only the vertical offset is applied; dx is ignored.
        listView.scrollListBy(dy);
    }

    @Override
    public boolean isHorizontallyScrollable(int dx) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int dy) {
        final ListView listView = this.listView;

        final int startIndex = 0;

        final int itemCount = listView.getCount();
        // With no items there are no children to measure, so the child lookups below are skipped.
        if (itemCount == 0) {
            return false;
        }
        final int childCount = listView.getChildCount();
        final int firstPosition = listView.getFirstVisiblePosition();
        if (dy > 0) {
            // Example: first visible position 10 with 5 children gives 15; with 20 items, some
            // still lie below the view.
            final int lastPosition = firstPosition + childCount;
            if (lastPosition < itemCount) {
                return true;
            }
            // The last item is already shown, so scrolling down remains possible only while its
            // bottom is below the list's height.
            final int lastBottom = listView.getChildAt(childCount - 1).getBottom();
            final int lastBottomMargin = lastBottom;
            final int listBottom = listView.getHeight();
            final int listBottomMargin = listBottom;

            return lastBottomMargin > listBottomMargin;
        } else if (dy < 0) {

            if (firstPosition > startIndex) {
                return true;
            }
            // At the first item, scrolling up remains possible only while its top sits above 0.
            final int firstTop = listView.getChildAt(0).getTop();
            final int stratTopMargin = firstTop;
            final int listTop = 0;
            final int listTopMargin = listTop;

            return stratTopMargin < listTopMargin;
        } else {
            return false;
        }
    }
}
