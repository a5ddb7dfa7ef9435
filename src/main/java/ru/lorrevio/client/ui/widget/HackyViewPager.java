/*
 * When paging is turned off, touch interception always returns false, so the pager never takes
 * gestures away from its pages. When it is on, any exception from the standard interception is
 * logged and treated as "not intercepting".
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ru.lorrevio.client.util.LogHelper;

/**
 * ViewPager whose paging can be disabled and which swallows exceptions
 * thrown while intercepting touch events.
 */
public class HackyViewPager extends ViewPager {

    private boolean enabled = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context,AttributeSet attrSet) {
        super(context, attrSet);
    }

    /**
     * The first catch clause and the general one log the same way. Both paths fall through to
     * false, the same result as when paging is disabled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.enabled) {
            try{
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                LogHelper.e("HackyViewPager", "HackyViewPager::onInterceptTouchEvent()", e);
            } catch (Exception e) {
                LogHelper.e("HackyViewPager", "HackyViewPager::onInterceptTouchEvent()", e);
            }

            return false;
        }
        return false;
    }

    /**
     * Only interception is gated by this flag; the pager's `onTouchEvent` is unchanged.
     */
    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
