package ru.lorrevio.client.v2.view.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Registers itself as its own scroll listener; another setOnScrollListener call replaces it and
 * stops the bottom callbacks.
 */
public class ScrollDetectListView extends ListView implements AbsListView.OnScrollListener{

    public interface OnBottomReachedListener {
        void onBottomReached();

        void onScrollAwayFromBottom();
    }

    public OnBottomReachedListener bottomListener;
    public boolean loadingMore = false;
    public int offset = 0;

    public ScrollDetectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ScrollDetectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollDetectListView(Context context) {
        super(context);
        init();
    }

    /**
     * Final so subclasses cannot change what the constructors run.
     */
    public final void init() {
        setOnScrollListener(this);
    }

    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {
        this.bottomListener = onBottomReachedListener;
    }

    /**
     * Get the current {@link OnBottomReachedListener}
     *
     * @return
     *         the {@link OnBottomReachedListener} set for this list
     */
    public OnBottomReachedListener getOnBottomReachedListener() {
        return bottomListener;
    }

    /**
     * Set offset of bottom scroll in items. Using this you can easily tune when the onBottomReached should be fired.
     *
     * @param offset
     *         number of items before the end of the list
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Get the current offset in items when onBottomReached should be fired
     */
    public int getOffset() {
        return this.offset;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int bottomEdge = firstVisibleItem + visibleItemCount;
        // Example: 50 items, offset 5 gives threshold 45; first visible 38 with 8 visible gives
        // edge 46, which fires.
        int threshold = totalItemCount - offset;

        // Without a listener, loadingMore is left unchanged.
        if (null != bottomListener) {
            // Fires on every scroll callback while inside the zone, not once; an empty list never
            // fires.
            if (bottomEdge >= threshold && totalItemCount > 0) {
                bottomListener.onBottomReached();
                loadingMore = true;
            } else if (loadingMore) {
                loadingMore = false;
                bottomListener.onScrollAwayFromBottom();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // do nothing
    }
}
