/*
 * A frame layout that takes every touch that reaches it and feeds it to a gesture detector. It
 * never steals touches from its children. On touch down it stops any fling in progress on its
 * `Scroller` and requests an animation frame. Scroll gestures are reported as handled but move
 * nothing.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class AlienProfileFrameLayout extends FrameLayout {

    private GestureDetectorCompat mDetector;
    private Scroller mScroller;
    private View mMoveView;

    public AlienProfileFrameLayout(Context context) {
        this(context, null);
    }

    public AlienProfileFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlienProfileFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDetector = new GestureDetectorCompat(context, new MGestureListener());
        mScroller = new Scroller(context);
    }

    /**
     * Never intercepts, so children see touches first. This view receives only those they leave
     * unconsumed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Returning true claims the gesture after the down event, so later move and up events keep
     * arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        return true;
    }

    private class MGestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final String TAG = "MGestureListener";

        @Override
        public boolean onDown(MotionEvent e) {
            // Stop any running scroll on touch down
            mScroller.forceFinished(true);
            ViewCompat.postInvalidateOnAnimation(AlienProfileFrameLayout.this);
            return true;
        }

        /**
         * The scroll is reported as consumed, but no offset is applied.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
}
