/*
 * Drives the two-line indeterminate animation of a linear progress indicator. A repeating
 * ObjectAnimator moves a fraction from 0 to 1 through the ANIMATION_FRACTION property. Each step
 * maps that fraction onto an 1800 ms timeline, sets each active indicator's start and end
 * fractions from fixed delays, durations and loaded interpolators, applies any pending color
 * change and invalidates the drawable. Every repeat advances to the next spec color.
 * startEndAnimation stops the loop, runs a second animator from the current fraction to 1 and then
 * notifies the end callback. Animators are created lazily, so startAnimation or resetAnimation
 * must run before startEndAnimation does anything.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public final class LinearIndeterminateAnimator extends IndeterminateAnimatorDelegate<ObjectAnimator> {
    /**
     * Entries pair up per indicator: indices 0 and 1 drive the first indicator's start and end,
     * and indices 2 and 3 drive the second's. Each delay, in ms on the 1800 ms timeline, matches
     * the duration at the same index. Four entries cover two indicators.
     */
    public static final int[] LINE_START_DELAYS = {1267, 1000, 333, 0};
    public static final int[] LINE_DURATIONS = {533, 567, 850, 750};

    /**
     * The timeline length that a fraction of 1 maps to. The real animator duration is this times
     * indeterminateDurationScale, which changes speed but not the positions used for the windows.
     */
    private static final float TOTAL_DURATION_IN_MS = 1800f;

    /**
     * Lets both ObjectAnimators read the fraction through getFraction and write it through
     * setAnimationFraction, so every animated value redraws the indicators.
     */
    public static final Property<LinearIndeterminateAnimator, Float> ANIMATION_FRACTION =
            new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateAnimator object) {
                    return object.getFraction();
                }

                @Override
                public void set(LinearIndeterminateAnimator object, Float value) {
                    object.setAnimationFraction(value);
                }
            };

    public final BaseProgressIndicatorSpec spec;

    public ObjectAnimator repeatingAnimator;
    public ObjectAnimator endAnimator;
    public DrawableCallback endCallback = null;

    /**
     * Progress of the current cycle, from 0 to 1, as last set by either animator. The end
     * animation resumes from this value.
     */
    public float fraction;

    /**
     * Index into spec.indicatorColors of the color currently in use.
     */
    public int activeSegment = 0;

    /**
     * Set on each repeat so the new color is applied on the next frame rather than inside the
     * listener.
     */
    public boolean segmentChanged;

    public final Interpolator[] interpolators;

    public LinearIndeterminateAnimator(@NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        interpolators =
                new Interpolator[]{
                        AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_tail_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_head_interpolator),
                        AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_tail_interpolator)
                };
    }

    @Override
    public void startAnimation() {
        // The animators must exist before starting. Colors reset to the first entry so each run
        // begins from it.
        ensureAnimators();
        resetSegment();
        repeatingAnimator.start();
    }

    @Override
    public void resetAnimation() {
        // Re-reads indeterminateDurationScale so a changed spec takes effect. Creates the
        // animators if they were never made.
        updateDurations();
        resetSegment();
    }

    @Override
    public void cancelAnimation() {
        // Null until ensureAnimators first runs, so canceling before any start does nothing.
        if (repeatingAnimator != null) {
            repeatingAnimator.cancel();
        }
    }

    @Override
    public void setEndCallback(@NonNull DrawableCallback callback) {
        endCallback = callback;
    }

    @Override
    public void startEndAnimation() {
        // Does nothing before the animators exist or while the end animation is already playing.
        if (endAnimator == null || endAnimator.isRunning()) {
            return;
        }

        // When the drawable is hidden, the loop is still canceled, but neither the end animation
        // nor the end callback runs.
        cancelAnimation();
        if (drawable.isVisible()) {
            // only play the end animation when the drawable is visible
            endAnimator.setFloatValues(fraction, 1f);
            // Covers only the remaining part of the unscaled timeline: from fraction 0.25 the
            // duration is (1 - 0.25) × 1800 = 1350 ms.
            endAnimator.setDuration((long) ((1f - fraction) * TOTAL_DURATION_IN_MS));
            endAnimator.start();
        }
    }

    @Override
    public void clearEndCallback() {
        endCallback = null;
    }

    private float getFraction() {
        return fraction;
    }

    public void setAnimationFraction(float fraction) {
        this.fraction = fraction;
        // Fraction 0.5 gives position 900. The cast truncates toward zero. Segments and colors are
        // set before invalidateSelf so the redraw sees both.
        int animationPosition = (int) (fraction * TOTAL_DURATION_IN_MS);
        applySegmentProgress(animationPosition);
        applyColorsIfChanged();
        drawable.invalidateSelf();
    }

    private void ensureAnimators() {
        if (repeatingAnimator == null) {
            repeatingAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            repeatingAnimator.setDuration((long) (TOTAL_DURATION_IN_MS * spec.indeterminateDurationScale));
            // A null interpolator makes the animator progress linearly, leaving the per-line
            // interpolators to shape the motion.
            repeatingAnimator.setInterpolator(null);
            repeatingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            repeatingAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {
                            super.onAnimationRepeat(animation);
                            // The loop color change
                            activeSegment =
                                    (activeSegment + 1) % LinearIndeterminateAnimator.this.spec.indicatorColors.length;
                            segmentChanged = true;
                        }
                    });
        }

        if (endAnimator == null) {
            // A single end value. startEndAnimation always supplies both start and end before
            // starting.
            endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1f);
            endAnimator.setDuration((long) (TOTAL_DURATION_IN_MS * spec.indeterminateDurationScale));
            endAnimator.setInterpolator(null);
            endAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            super.onAnimationEnd(animation);
                            // Stops the loop again when the end animation finishes, then hands the
                            // drawable to the end callback if one is set.
                            cancelAnimation();
                            if (endCallback != null) {
                                endCallback.onAnimationEnd(drawable);
                            }
                        }
                    });
        }
    }

    public void resetSegment() {
        // Every indicator gets indicatorColors[0], so the array must hold at least one color.
        activeSegment = 0;
        for (DrawingDelegate.ActiveIndicator segment : activeIndicators) {
            segment.color = spec.indicatorColors[0];
        }
    }

    private void updateDurations() {
        ensureAnimators();
        repeatingAnimator.setDuration((long) (TOTAL_DURATION_IN_MS * spec.indeterminateDurationScale));
        endAnimator.setDuration((long) (TOTAL_DURATION_IN_MS * spec.indeterminateDurationScale));
    }

    // Each indicator uses two interpolators: one for its start fraction, one for its end fraction.
    private void applySegmentProgress(int animationPosition) {
        // At position 900, the first indicator's windows start at 1267 and 1000, so both lie after
        // the position. The second indicator's start window runs 333 to 1183 and its end window 0
        // to 750. Each raw fraction is interpolated, then clamped to the range 0 to 1.
        for (int i = 0; i < activeIndicators.size(); i++) {
            DrawingDelegate.ActiveIndicator segment = activeIndicators.get(i);
            segment.startFraction =
                    MathUtils.clamp(
                            interpolators[i * 2].getInterpolation(
                                    getFractionInRange(animationPosition, LINE_START_DELAYS[i * 2], LINE_DURATIONS[i * 2])),
                            0f,
                            1f);
            segment.endFraction =
                    MathUtils.clamp(
                            interpolators[i * 2 + 1]
                                    .getInterpolation(
                                            getFractionInRange(
                                                    animationPosition, LINE_START_DELAYS[i * 2 + 1], LINE_DURATIONS[i * 2 + 1])),
                            0f,
                            1f);
        }
    }

    private void applyColorsIfChanged() {
        // Recolors at most once per repeat instead of every frame. The flag is cleared after all
        // indicators are updated.
        if (segmentChanged) {
            for (DrawingDelegate.ActiveIndicator segment : activeIndicators) {
                segment.color = spec.indicatorColors[activeSegment];
            }

            segmentChanged = false;
        }
    }
}
