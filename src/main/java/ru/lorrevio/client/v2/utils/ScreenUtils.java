package ru.lorrevio.client.v2.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes between dp and pixels at the screen's density.
 */
public class ScreenUtils {

    /** dp in whole pixels, rounded down; 8 dp at density 2.5 gives 20 px. */
    public static int dpToPixel(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
