/*
 * Resizes an activity's first content child to match the visible window area, so the content is
 * not hidden under the soft keyboard. The constructor registers a global layout listener, and on
 * every layout pass the instance measures the visible display frame; only when that height changes
 * does it set the child's layout height and request a new layout. The listener keeps the instance
 * alive, so callers do not need to hold a reference.
 */
package ru.lorrevio.client.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public View contentView;
    public int previousHeight;
    public FrameLayout.LayoutParams layoutParams;

    public static void handleGlobalLayout(AndroidBug5497Workaround target) {
        target.possiblyResizeChildOfContent();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    public AndroidBug5497Workaround(Activity activity) {

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

        // If the content frame has no child, getChildAt returns null and registering the listener
        // throws a NullPointerException.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        handleGlobalLayout(AndroidBug5497Workaround.this);
                    }
                });

        // The cast relies on the child sitting directly in a FrameLayout; this same params object
        // is later changed in place.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * previousHeight starts at 0, so the first layout pass always applies a height.
     */
    public final void possiblyResizeChildOfContent() {

        int usableHeight = computeUsableHeight();

        if (usableHeight != previousHeight) {

            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeight;

            // Example: with a root height of 1920 and a usable height of 1000, the difference of
            // 920 exceeds 480, so the child gets 1000; a usable height of 1800 differs by only 120
            // and restores the full 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) { // keyboard probably just became visible
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            }
            else {
                // keyboard probably just became hidden
                layoutParams.height = usableHeightSansKeyboard;
            }

            contentView.requestLayout();
            previousHeight = usableHeight;
        }
    }

    /**
     * The visible frame leaves out areas covered by system bars and the keyboard, so its height
     * shrinks when the keyboard appears.
     */
    public final int computeUsableHeight() {

        Rect additionalHeight = new Rect();
        contentView.getWindowVisibleDisplayFrame(additionalHeight);

        return (additionalHeight.bottom - additionalHeight.top);
    }

}
