/*
 * Animates a view's layout height from its height at construction to a target height by rewriting
 * its layout params on each frame.
 */
package ru.lorrevio.client.v2.view.home.bottom;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import ru.lorrevio.client.util.LogHelper;

public class ResizeAnimation extends Animation {
    public static final String TAG = ResizeAnimation.class.getSimpleName();
    public final int targetHeight;
    public final int startHeight;
    public View view;

    public ResizeAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        // Taken when the animation is built, not when it starts, so a height change in between is
        // not seen.
        startHeight = view.getHeight();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Moves linearly between the two heights by the interpolated time and truncates to int.
        // Going from 1000 to 1056, time 0.5 gives 1028.
        int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        LogHelper.v(TAG, "applyTransformation " + newHeight);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation system that the view's bounds change on each frame.
        return true;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
