/*
 * Slides a bottom bar out of view and back in as nested content scrolls or flings inside a
 * CoordinatorLayout, and resizes the content view so it fills the freed space. onLayoutChild must
 * run first, because it finds the content view, records its height once and pads its bottom by the
 * bar height. Scroll callbacks and setHidden flip the hidden flag and then call slideTo. slideTo
 * translates the bar and starts a ResizeAnimation on the content, both lasting 500 ms with the
 * same interpolator.
 */
package ru.lorrevio.client.v2.view.home.bottom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.facebook.R;
import com.google.android.material.snackbar.Snackbar;

import ru.lorrevio.client.util.LogHelper;

public final class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    public static final Interpolator interpolator = new LinearOutSlowInInterpolator();
    public static final String TAG = BottomNavigationBehavior.class.getSimpleName();
    /**
     * Created for the bar on the first slide and reused after that. It is cancelled before each
     * new slide.
     */
    public ViewPropertyAnimatorCompat mTranslationAnimator;
    public ViewGroup content;
    public boolean hidden;
    /**
     * Content height measured at the first layout, and zero until then. Every resize uses it as
     * the base value.
     */
    public int contentHeight;
    /**
     * When this is false, scroll and fling callbacks leave the bar alone, but setHidden still
     * moves it.
     */
    public boolean scrollingEnabled = true;

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        int[] attrsArray = new int[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.attr.elevation : android.R.attr.id
        };
        context.obtainStyledAttributes(attrs, attrsArray).recycle();
    }

    /**
     * Example with contentHeight 1000 and a 56 px bar: hiding passes 56, so the content grows to
     * 1056 while the bar moves down 56. Showing passes 0, so the content returns to 1000 and the
     * bar to its resting place. hidden must already hold the new state, and content must already
     * be set by onLayoutChild.
     */
    public final void slideTo(V child, int offset) {
        prepareTranslationAnimator(child);

        // Cancelling the running resize first stops two animations from both writing the content's
        // layout height.
        if (content.getAnimation() != null) {
            content.getAnimation().cancel();
        }

        Animation a = createResizeAnimation(content, hidden ? contentHeight + offset : contentHeight);
        content.startAnimation(a);

        LogHelper.v(TAG, "translationY offset=" + offset);
        mTranslationAnimator.translationY(offset).start();
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public void onNestedVerticalOverScroll(CoordinatorLayout coordinatorLayout, V child,
                                           int direction, int currentOverScroll,
                                           int totalOverScroll) {
        // Empty Implementation
    }

    public final void handleScrollDirection(V child, int direction) {
        if (!scrollingEnabled) return;
        // Direction -1 shows the bar and 1 hides it. A repeat in the same direction does nothing,
        // because the hidden check stops the slide from restarting on every scroll event.
        if (direction == -1 && hidden) {
            hidden = false;
            slideTo(child, 0);
        } else if (direction == 1 && !hidden) {
            hidden = true;
            slideTo(child, child.getHeight());
        }
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Tells CoordinatorLayout that the bar depends on a Snackbar, so the dependent-view
        // callbacks below fire when a Snackbar changes.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        // The content view is looked up on every layout pass, but its height is recorded only
        // once.
        this.content = parent.findViewById(R.id.content);
        // The contentHeight == 0 check means measuring and padding happen on the first layout
        // where both views have a nonzero size. Later layouts, including those during a resize,
        // keep the original value.
        if (child.getHeight() > 0 && content.getHeight() > 0 && contentHeight == 0) {
            LogHelper.v(TAG, "onLayoutChild child height=" + child.getHeight() + " content height " + this.content.getHeight());
            contentHeight = content.getHeight();

            content.setPadding(content.getPaddingLeft(),
                    content.getPaddingTop(),
                    content.getPaddingRight(),
                    child.getMeasuredHeight());
        }
        return result;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean onNestedDirectionFling(CoordinatorLayout coordinatorLayout,
                                          V child,
                                          View target,
                                          float velocityX,
                                          float velocityY,
                                          int scrollDirection) {
        handleScrollDirection(child, scrollDirection);
        // Returns true whatever the scroll direction.
        return true;
    }

    @Override
    public void onDirectionNestedPreScroll(CoordinatorLayout coordinatorLayout, V child,
                                           View target, int dx, int dy, int[] consumed,
                                           int scrollDirection) {
        handleScrollDirection(child, scrollDirection);
    }

    /**
     * The flag is set before slideTo, so slideTo sizes the content for the new state. A call with
     * the current state moves nothing.
     */
    public void setHidden(V child, boolean hidden) {
        if (!hidden && this.hidden) {
            this.hidden = hidden;
            slideTo(child, 0);
        } else if (hidden && !this.hidden) {
            this.hidden = hidden;
            slideTo(child, child.getHeight());
        }
        this.hidden = hidden;
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    public final Animation createResizeAnimation(@NonNull ViewGroup view, int newHeight) {
        Animation resizeAnimation = new ResizeAnimation(view, newHeight);
        resizeAnimation.setInterpolator(interpolator);
        resizeAnimation.setDuration(500);
        return resizeAnimation;
    }

    /**
     * Cancelling the existing animator instead of creating a new one lets the next translationY
     * start from wherever the bar currently is.
     */
    public final void prepareTranslationAnimator(@NonNull V child) {
        if (mTranslationAnimator == null) {
            mTranslationAnimator = ViewCompat.animate(child);
            mTranslationAnimator.setDuration(500);
            mTranslationAnimator.setInterpolator(interpolator);
        } else {
            mTranslationAnimator.cancel();
        }
    }
}
