/*
 * Auto-advances a ViewPager on a repeating timer, wrapping around at either end. A Handler posts
 * scrollTask after interval ms, and each run moves one page and reposts itself, so the cycle
 * continues until stopTimer removes it. A page-change listener stops the timer whenever the pager
 * is mid-scroll and restarts it when scrolling settles, unless stopScroll was called. The running
 * flag keeps at most one pending post, and stopped records an explicit stop so the idle callback
 * does not resume it.
 */
package ru.lorrevio.client.v2.view.component;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CircularPagerScroller {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }
    public ViewPager viewPager;
    /**
     * Only DIRECTION_LEFT and DIRECTION_RIGHT move pages; any other value makes scrollTask repost
     * without scrolling.
     */
    @Direction public int direction;
    public boolean running;
    private boolean stopped;
    public int interval = 5000;
    /**
     * The Handler is tied to the looper of the thread that constructs the scroller, so scrollTask
     * and the page calls run on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    public CircularPagerScroller(@NonNull ViewPager viewPager) {
        this(viewPager, DIRECTION_RIGHT, 5000);
    }

    public CircularPagerScroller(@NonNull ViewPager viewPager, @Direction int direction, int interval) {
        this.viewPager = viewPager;
        this.direction = direction;
        // A non-positive interval falls back to the default, e.g. 0 or -100 becomes 5000 ms.
        this.interval = interval <= 0 ? 5000 : interval;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is non-zero during any scroll, including the animated moves
                // scrollTask makes itself, so each move cancels the pending post and the idle
                // state below re-arms it.
                if (positionOffset != 0) stopTimer();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The timer resumes after a drag or animation ends only if no explicit stopScroll
                // is in force.
                if (state == ViewPager.SCROLL_STATE_IDLE && !stopped) startTimer();
            }
        });
    }

    public void startScroll() {
        stopped = false;
        // Cancelling first makes a restart wait a full interval from now instead of keeping an
        // older pending post.
        if (running) stopTimer();
        startTimer();
    }

    public void stopScroll() {
        stopped = true;
        stopTimer();
    }

    public Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            final int CURRENT_POS = viewPager.getCurrentItem();
            // With 5 pages, LAST_POS is 4. Moving right from 4 jumps to 0 without animation, and
            // moving left from 0 jumps to 4. With a single page, position 0 is both ends, so it
            // stays put.
            final int LAST_POS = viewPager.getAdapter().getCount() - 1;
            if (direction == DIRECTION_RIGHT) {
                if (CURRENT_POS == LAST_POS) viewPager.setCurrentItem(0, false);
                else viewPager.setCurrentItem(CURRENT_POS + 1, true);
            } else if (direction == DIRECTION_LEFT) {
                if (CURRENT_POS == 0) viewPager.setCurrentItem(LAST_POS, false);
                else viewPager.setCurrentItem(CURRENT_POS - 1, true);
            }
            handler.postDelayed(scrollTask, interval);
            interval = 5000;
        }
    };

    public final void stopTimer() {
        // The running check makes repeated calls harmless: only a posted task is removed.
        if (running) {
            handler.removeCallbacks(scrollTask);
            running = false;
        }
    }

    public final void startTimer() {
        // Posting only when not running prevents two chains of scrollTask from advancing pages
        // twice per interval.
        if (!running) {
            handler.postDelayed(scrollTask, interval);
            running = true;
        }
    }
}
