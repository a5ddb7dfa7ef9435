/*
 * Records one start time and one finish time for each user scroll gesture, using the injected
 * Clock. A gesture starts when the list enters DRAGGING and ends at the next IDLE. Any settling in
 * between does not restart the timing.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Clock;
import unnamed.IcuLogger;

public class CommentScrollListener extends RecyclerView.OnScrollListener {

    private final static String TAG = "CommentScrollListener";

    private final Clock mClock;
    private long mScrollStartAt;
    private long mScrollFinishedAt;
    /**
     * Guards the pair: a start is recorded only when no scroll is in progress, and a finish only
     * after a start.
     */
    private boolean mIsStarted = false;

    public CommentScrollListener(Clock clock) {
        this.mClock = clock;
    }

    /**
     * Stays 0 until the first gesture ends, and then holds the time from the most recent finished
     * gesture.
     */
    public long getScrollFinishedTime() {
        return mScrollFinishedAt;
    }

    public long getScrollStartTime() {
        return mScrollStartAt;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Both checks run on each call, so a DRAGGING state opens a gesture and the next IDLE
        // closes it.
        if (!mIsStarted && isScrollStarted(newState)) {
            IcuLogger.INSTANCE.info(TAG, "Scroll started");
            mIsStarted = true;
            mScrollStartAt = mClock.now();
        }
        if (mIsStarted && isScrollFinished(newState)) {
            IcuLogger.INSTANCE.info(TAG, "Scroll finished");
            mScrollFinishedAt = mClock.now();
            mIsStarted = false;
        }
    }

    private boolean isScrollFinished(int newState) {
        return newState == RecyclerView.SCROLL_STATE_IDLE;
    }

    private boolean isScrollStarted(int newState) {
        return newState == RecyclerView.SCROLL_STATE_DRAGGING;
    }
}
