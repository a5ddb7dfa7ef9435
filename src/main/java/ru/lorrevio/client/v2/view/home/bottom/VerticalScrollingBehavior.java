/*
 * Base behavior keeping two independent running totals: unconsumed overscroll from onNestedScroll
 * and pre-scroll deltas from onNestedPreScroll. Each total resets to zero when the sign of its
 * delta flips, which is when its direction changes, and every event is handed to the subclass with
 * the direction it settled on. A fling sets the pre-scroll direction from the vertical velocity.
 * The totals and directions live in the behavior and carry over from one gesture to the next.
 */
package ru.lorrevio.client.v2.view.home.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior that follows the vertical nested scrolls of the coordinator's content and reports them
 * with their direction: 1 while the content scrolls down (towards its end), -1 while it scrolls up.
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int SCROLL_DIRECTION_UP = -1;
    public static final int SCROLL_DIRECTION_DOWN = 1;
    /**
     * Direction before the first non-zero delta; no code here sets a direction back to it.
     */
    public static final int SCROLL_NONE = 0;

    /**
     * Sum of unconsumed dy since the overscroll direction last changed; sent as totalOverScroll.
     */
    private int totalDyUnconsumed = 0;
    /**
     * Sum of pre-scroll dy since the last change, used only to spot sign flips.
     */
    private int totalDy = 0;
    private int overScrollDirection = SCROLL_NONE;
    private int scrollDirection = SCROLL_NONE;

    public VerticalScrollingBehavior() {
        super();
    }

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content was scrolled past its end in [direction]; totalOverScroll sums the overscroll
     * since the direction last changed.
     */
    public abstract void onNestedVerticalOverScroll(CoordinatorLayout coordinatorLayout, V child,
                                                    int direction, int currentOverScroll, int totalOverScroll);

    public abstract void onDirectionNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                                    int dx, int dy, int[] consumed, int scrollDirection);

    public abstract boolean onNestedDirectionFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                                   float velocityX, float velocityY, int scrollDirection);

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Horizontal-only nested scrolls are declined, so no other nested callback of this
        // behavior sees them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type,
                               @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Example: with a total of -30, a dyUnconsumed of 10 resets the total and sets down; after
        // the add below the total is 10, and 10 is passed as both current and total.
        if (dyUnconsumed > 0 && totalDyUnconsumed < 0) {
            totalDyUnconsumed = 0;
            overScrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (dyUnconsumed < 0 && totalDyUnconsumed > 0) {
            totalDyUnconsumed = 0;
            overScrollDirection = SCROLL_DIRECTION_UP;
        } else if (overScrollDirection == SCROLL_NONE && dyUnconsumed != 0) {
            overScrollDirection = dyUnconsumed > 0 ? SCROLL_DIRECTION_DOWN : SCROLL_DIRECTION_UP;
        }
        totalDyUnconsumed += dyUnconsumed;
        onNestedVerticalOverScroll(coordinatorLayout, child, overScrollDirection, dyUnconsumed, totalDyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Same rules as for overscroll: totalDy 50 followed by dy -5 gives up and a totalDy of -5.
        if (dy > 0 && totalDy < 0) {
            totalDy = 0;
            scrollDirection = SCROLL_DIRECTION_DOWN;
        } else if (dy < 0 && totalDy > 0) {
            totalDy = 0;
            scrollDirection = SCROLL_DIRECTION_UP;
        } else if (scrollDirection == SCROLL_NONE && dy != 0) {
            scrollDirection = dy > 0 ? SCROLL_DIRECTION_DOWN : SCROLL_DIRECTION_UP;
        }
        totalDy += dy;
        onDirectionNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // The return value of super is dropped and the subclass decides the result; a zero
        // vertical velocity counts as up.
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        scrollDirection = velocityY > 0 ? SCROLL_DIRECTION_DOWN : SCROLL_DIRECTION_UP;
        return onNestedDirectionFling(coordinatorLayout, child, target, velocityX, velocityY, scrollDirection);
    }
}
