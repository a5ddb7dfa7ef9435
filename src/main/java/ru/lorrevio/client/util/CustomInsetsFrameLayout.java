/*
 * A FrameLayout that records the left, top and right system window insets and zeroes them before
 * the default handling. The frame itself then pads only for the bottom inset, while other code can
 * read the recorded values through getInsets.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Custom layout for receive insets and consume it
 */
public final class CustomInsetsFrameLayout extends FrameLayout {

    /**
     * Holds left, top and right at indices 0 to 2. Index 3 is never written and stays 0, and every
     * entry stays 0 below API 21.
     */
    public int[] insets = new int[4];

    public CustomInsetsFrameLayout(Context context) {
        super(context);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean fitSystemWindows(@NonNull Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;
            insets.left = insets.top = insets.right = 0;
        }

        return super.fitSystemWindows(insets);
    }

    public final int[] getInsets() {
        return insets;
    }
}
