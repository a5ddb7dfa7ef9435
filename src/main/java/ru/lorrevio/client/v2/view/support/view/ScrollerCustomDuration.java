/*
 * A Scroller that multiplies each duration passed to startScroll by a settable factor; the rest of
 * Scroller's behavior is left unchanged.
 */
package ru.lorrevio.client.v2.view.support.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ScrollCustomDuration
 * Replacement for standart scroller (for nice scroll animations)
 *
 */
public class ScrollerCustomDuration extends Scroller {

    /**
     * 1 keeps requested durations as they are.
     */
    private double scrollDurationFactor = 1;

    public ScrollerCustomDuration(Context context)
    {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator)
    {
        super(context, interpolator);
    }

    @SuppressLint("NewApi")
    public ScrollerCustomDuration(Context context, Interpolator interpolator,
                                  boolean flywheel)
    {
        super(context, interpolator, flywheel);
    }


    /**
     * Applies from the next startScroll, e.g. 2.0 turns 250 ms into 500 ms.
     */
    public void setScrollDurationFactor(double scrollDurationFactor)
    {
        this.scrollDurationFactor = scrollDurationFactor;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        // The cast truncates the product, e.g. 100 × 0.333 = 33.3 gives 33 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
    }
}
