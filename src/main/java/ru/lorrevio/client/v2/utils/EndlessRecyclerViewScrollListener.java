package ru.lorrevio.client.v2.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SearchStaggeredGridLayoutManager;

/**
 * Class that manages all actions for endless scrolling of the RecyclerView
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Called whenever more data needs to be loaded, if paging is enabled.
     *
     * @param page             Index of the page to load.
     * @param selectedItemsCnt Total item count, serving as the offset indicator
     * @param view             the RecyclerView triggered the load
     */
    public abstract void onLoadMore(int page, int selectedItemsCnt, RecyclerView view);

    /**
     * The minimum amount of items below the last visible position before
     * loading more.
     */
    private int mVisibleThreshold = 5;

    /**
     * Current page index
     */
    private int mCurrentPage = 0;

    /**
     * Total item count after the last update.
     */
    private int mPreviousTotalItemCount = 0;

    /**
     * Whether paging is enabled
     */
    private boolean mIsEnabled;

    /**
     * True if we are still waiting for the last page to load.
     */
    private boolean mLoading = true;

    /**
     * Starting page index
     */
    private int mStartingPageIndex = 0;

    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // In a grid a row holds spanCount items, so the threshold counts rows: 5 rows of 3 spans
        // gives 15 items.
        mVisibleThreshold = mVisibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(SearchStaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // Scaled by span count for the same reason as the grid constructor.
        mVisibleThreshold = mVisibleThreshold * layoutManager.getSpanCount();
    }


    /**
     * Returns the largest position across all spans. An empty array gives 0, which onScrolled
     * treats as nothing visible.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Stays 0 for any other layout manager, so no load is ever triggered for it.
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof SearchStaggeredGridLayoutManager) {
            SearchStaggeredGridLayoutManager ssgvlm = (SearchStaggeredGridLayoutManager) mLayoutManager;
            int[] lastVisibleItemPositions = ssgvlm.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) mLayoutManager;
            lastVisibleItemPosition = glm.findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) mLayoutManager;
            lastVisibleItemPosition = llm.findLastVisibleItemPosition();
        }

        // If the total item count has decreased, assume the data set was
        // invalidated and jump back to the starting page
        if (totalItemCount < mPreviousTotalItemCount) {
            this.mCurrentPage = this.mStartingPageIndex;
            this.mPreviousTotalItemCount = totalItemCount;
            // An empty list keeps the loading flag set, so the next non-zero count is taken as a
            // finished load rather than as a reason to load again.
            if (totalItemCount == 0) {
                this.mLoading = true;
            }
        }

        // If it is loading, but the item count has increased, then the load has completed
        if (mLoading && (totalItemCount > mPreviousTotalItemCount)) {
            mLoading = false;
            mPreviousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the mVisibleThreshold and need to load more data.
        // If we do, we execute onLoadMore to fetch the data.
        if (!mLoading && (lastVisibleItemPosition != 0) && (lastVisibleItemPosition != -1)
                && (lastVisibleItemPosition + mVisibleThreshold) > totalItemCount) {
            // The page advances and loading is set even when paging is disabled, so nothing more
            // is requested until the item count grows.
            mCurrentPage++;
            if (mIsEnabled) {
                onLoadMore(mCurrentPage, totalItemCount, view);
            }
            mLoading = true;
        }
    }

    // Call this method whenever performing new searches
    public void resetState() {
        // Starts in the loading state so the first batch of items counts as a completed load.
        this.mCurrentPage = this.mStartingPageIndex;
        this.mPreviousTotalItemCount = 0;
        this.mLoading = true;
    }

    public void setEnabled(boolean enabled) {
        this.mIsEnabled = enabled;
    }
}
