/*
 * Lets a RelativeLayout take over a touch gesture from its children once the finger has moved far
 * enough to look like a scroll. ACTION_DOWN records the start point and marks the gesture as
 * tracked. Each later ACTION_MOVE measures the straight-line distance from that point. Past the
 * slop, it clears the tracking state and returns true, so this layout claims the rest of the
 * gesture. setInterceptingEnabled turns the whole check off and leaves plain RelativeLayout
 * behaviour.
 */
package ru.lorrevio.client.v2.view.encounters.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import ru.lorrevio.client.v2.utils.ScreenUtils;

/**
 * Стандартное RelativeLayout, но с возможностью перехвата событий касания, когда начинается скролл.
 */
public class InterceptTouchRelativeLayout extends RelativeLayout {
    public boolean interceptingEnabled = true;

    /**
     * Non-zero only between a DOWN and the first intercept; the code treats it as a flag and never
     * reads its time value.
     */
    public long touchStartTime = 0;
    public float downX = -1, downY = -1;
    /**
     * Every constructor sets it once through initTouchSlop, to the value ScreenUtils.dpToPixel
     * returns for 8.
     */
    public int tapSlopPixels;

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTouchSlop();
    }

    public InterceptTouchRelativeLayout(Context context) {
        super(context);
        initTouchSlop();
    }

    public final void initTouchSlop() {
        tapSlopPixels = ScreenUtils.dpToPixel(getContext(), 8F);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (interceptingEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartTime = System.currentTimeMillis();
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchStartTime > 0) {
                        // Squared distance from the DOWN point. For example, DOWN at (100, 100)
                        // and MOVE at (106, 108) give 36 + 64 = 100, a distance of 10, which beats
                        // a slop of 8 pixels.
                        float moveDistMpy = (ev.getX() - downX) * (ev.getX() - downX) + (ev.getY() - downY) * (ev.getY() - downY);
                        // если сместились больше чем на tapSlop, это скорее всего начало скролла
                        if (Math.sqrt(moveDistMpy) > tapSlopPixels) {
                            // Reset so that later MOVE events of this gesture are not measured
                            // again. Returning true sends ACTION_CANCEL to the children and routes
                            // the rest of the gesture to this layout's onTouchEvent.
                            touchStartTime = 0;
                            downX = -1;
                            downY = -1;
                            return true;
                        }
                    }
                    break;
            }
        }
        // Reached for other actions, for moves within the slop and when intercepting is disabled;
        // the base class then decides.
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptingEnabled(boolean interceptingEnabled) {
        this.interceptingEnabled = interceptingEnabled;
    }
}
