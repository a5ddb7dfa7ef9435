/*
 * Sets and tints ImageView drawables by resource id and color.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class ThemeUtility {

    public static void applyImageResource(ImageView imageView, @DrawableRes int resourceId) {
        imageView.setImageResource(resourceId);
    }

    public static void themeImageView(ImageView imageView, @ColorInt int color, @DrawableRes int resourceId) {
        // Acts only below API 21, setting the drawable and then tinting it; on API 21 and above
        // the view is left unchanged.
        if (Build.VERSION.SDK_INT < 21) {
            applyImageResource(imageView, resourceId);
            tintImageView(imageView, color);
        }
    }

    public static void tintImageView(ImageView imageView, @ColorInt int color) {
        // SRC_ATOP paints the color over the image's opaque pixels and keeps its transparent
        // areas.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

}
