/*
 * Static helpers for view backgrounds: a state-list background that shows a colour while pressed
 * or focused, a setter for a view's background, and a drawable load through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Drawables of form fields and list rows.
 */
public final class DrawableUtils {

    /**
     * The private constructor keeps the class to its static methods.
     */
    private DrawableUtils() {
    }

    /**
     * A background that shows {@code highlightColor} while the view is pressed or focused, and
     * nothing otherwise.
     */
    public static Drawable createHighlightDrawable(Context context, @ColorInt int highlightColor) {
        // StateListDrawable uses the first state set that matches the view's state. So the pressed
        // and focused entries must come before the empty set, which matches any state and gives
        // the transparent fallback.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(highlightColor));
        drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(highlightColor));
        drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return drawable;
    }

    public static void setBackground(View view, @Nullable Drawable drawable) {
        view.setBackground(drawable);
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
