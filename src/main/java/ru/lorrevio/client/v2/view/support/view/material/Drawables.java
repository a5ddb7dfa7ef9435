/*
 * Builds colour-derived Drawables for touchable views and shifts RGB colours lighter or darker by
 * a fraction while keeping alpha. adjustColor calls canLighten, and canLighten calls
 * canLightenChannel once per channel; the result picks lighten or darken, which rebuild the colour
 * channel by channel. The getSelectableDrawableFor overloads use these colours for pressed and
 * focused feedback. Below Lollipop that feedback is a StateListDrawable; from Lollipop on it is a
 * RippleDrawable masked by createRoundedDrawable.
 */
package ru.lorrevio.client.v2.view.support.view.material;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class Drawables {

    @NonNull
    public static Drawable createRoundedDrawable(int fillColor) {
        // RoundRectShape wants eight radii, an x/y pair for each of the four corners, so every
        // corner gets a radius of 3 px; the null inset and inner radii make the shape solid.
        float[] cornerRadii = new float[8];
        Arrays.fill(cornerRadii, 3);
        RoundRectShape roundRect = new RoundRectShape(cornerRadii, null,
                null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
        shapeDrawable.getPaint().setColor(fillColor);
        return shapeDrawable;
    }

    /**
     * Treats its argument as a packed colour and is true only when each of its red, green and blue
     * bytes, scaled by (1 + fraction), stays strictly below 255.
     */
    public static boolean canLightenChannel(int channel, double fraction) {
        int red = Color.red(channel);
        int green = Color.green(channel);
        int blue = Color.blue(channel);
        return red + red * fraction < 255
                && green + green * fraction < 255
                && blue + blue * fraction < 255;
    }

    public static int darken(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = darkenChannel(red, fraction);
        green = darkenChannel(green, fraction);
        blue = darkenChannel(blue, fraction);
        int alpha = Color.alpha(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static int darkenChannel(int channel, double fraction) {
        // Scales the channel by (1 - fraction) and truncates it to an int, for example 99 at 0.2
        // gives 79.2 and so 79; the max keeps fractions above 1 from going negative.
        return (int) Math.max(channel - channel * fraction, 0);
    }

    public static int lighten(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = lightenChannel(red, fraction);
        green = lightenChannel(green, fraction);
        blue = lightenChannel(blue, fraction);
        int alpha = Color.alpha(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static int lightenChannel(int channel, double fraction) {
        // Scales by (1 + fraction), capped at 255; a channel of 0 stays 0, so black is returned
        // unchanged.
        return (int) Math.min(channel + channel * fraction, 255);
    }

    /**
     * Lightens only when no channel would reach 255, otherwise darkens by the same fraction. For
     * example (100, 150, 220) at 0.2: 220 * 1.2 = 264, so the colour is darkened to (80, 120,
     * 176).
     */
    public static int adjustColor(int color, double fraction) {
        if (canLighten(color, fraction)) {
            return lighten(color, fraction);
        } else {
            return darken(color, fraction);
        }
    }

    /**
     * Each channel value goes into canLightenChannel as a packed int. For values 0–255, only its
     * low (blue) byte is non-zero, so each test comes down to channel * (1 + fraction) < 255.
     */
    public static boolean canLighten(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return canLightenChannel(red, fraction)
                && canLightenChannel(green, fraction)
                && canLightenChannel(blue, fraction);
    }

    @NonNull
    public static Drawable getSelectableDrawableFor(int color) {
        // StateListDrawable picks the first state set that matches, so pressed is checked before
        // focused. The empty set matches every state, so it must be added last as the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_pressed},
                    new ColorDrawable(adjustColor(color, 0.2))
            );
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_focused},
                    new ColorDrawable(adjustColor(color, 0.4))
            );
            stateListDrawable.addState(new int[]{}, new ColorDrawable(color));
            return stateListDrawable;
        } else {
            // The ripple uses the colour shifted by 0.2, the ColorDrawable is the resting
            // background, and the rounded mask limits where the ripple is drawn.
            ColorStateList colorStateList = ColorStateList.valueOf(adjustColor(color, 0.2));
            ColorDrawable backgroundDrawableDupli = new ColorDrawable(color);
            Drawable maskDrawable = createRoundedDrawable(color);

            return new RippleDrawable(colorStateList, backgroundDrawableDupli, maskDrawable);
        }
    }

    @NonNull
    public static Drawable getSelectableDrawableFor(int color, int pressedColor, int focusedColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_pressed},
                    new ColorDrawable(pressedColor)
            );
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_focused},
                    new ColorDrawable(focusedColor)
            );
            stateListDrawable.addState(new int[]{}, new ColorDrawable(color));
            return stateListDrawable;
        } else {
            // On this path the ripple takes pressedColor, and focusedColor only fills the mask
            // shape.
            ColorStateList colorStateList = ColorStateList.valueOf(pressedColor);
            ColorDrawable backgroundDrawableDupli = new ColorDrawable(color);
            Drawable maskDrawable = createRoundedDrawable(focusedColor);

            return new RippleDrawable(colorStateList, backgroundDrawableDupli, maskDrawable);
        }
    }
}
