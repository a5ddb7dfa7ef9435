/*
 * Drives a CircularProgressDrawable shown in the CircleImageView, so that drag distance sets its
 * trim, rotation, arrow size and alpha. initAnimation must run first, because every other method
 * uses the drawable it creates. While dragging, setSwipeProgress also fades the alpha toward 76
 * before the trigger distance and toward 255 past it. It does this with short view animations that
 * feed the alpha back through setAlpha. startProgressAnimation then shows the spinner at full
 * alpha, reset stops it, and cancelRefresh hides the arc and arrow.
 */
package androidx.swiperefreshlayout.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.content.ContextCompat;

import ru.mail.love.R;

/**
 * Имммитирует поведение стандартной анимации
 */
public class DefaultSwipeAnimationDelegate implements ISwipeAnimationDelegate {
    /**
     * Length in milliseconds of each alpha fade started by startAlphaAnimation.
     */
    private static final int ALPHA_ANIMATION_DURATION = 300;

    private CircularProgressDrawable mProgress;

    /**
     * Animation used when returning the progress bar to the start
     * position
     */
    private Animation mAlphaStartAnimation;

    /**
     * Animation used when showing the progress arrow transitioning
     * to the progress bar.
     */
    private Animation mAlphaMaxAnimation;

    /**
     * Upper proportion of the circle that is used for the progress indicator.
     */
    private static final float MAX_PROGRESS_ANGLE = .8f;

    @Override
    public void initAnimation(CircleImageView imageView) {
        // Creates the drawable and makes it the view's image, so later calls change what the view
        // draws.
        mProgress = new CircularProgressDrawable(imageView.getContext());
        mProgress.setStyle(CircularProgressDrawable.DEFAULT);
        mProgress.setColorSchemeColors(ContextCompat.getColor(imageView.getContext(), R.color.universal_icon_color));
        imageView.setImageDrawable(mProgress);
    }

    @Override
    public void reset(CircleImageView imageView) {
        mProgress.stop();
    }

    @Override
    public void startProgressAnimation(CircleImageView circleImageView) {
        mProgress.setAlpha(255);
        mProgress.start();
    }

    @Override
    public void cancelRefresh() {
        // An empty trim with the arrow off leaves nothing of the arc visible.
        mProgress.setStartEndTrim(0f, 0f);
        mProgress.setArrowEnabled(false);
    }

    /**
     * @see CircularProgressDrawable#getAlpha()
     */
    @Override
    public int getAlpha() {
        return mProgress.getAlpha();
    }

    /**
     * @see CircularProgressDrawable#setAlpha(int)
     */
    @Override
    public void setAlpha(int alpha) {
        mProgress.setAlpha(alpha);
    }

    /**
     * @see CircularProgressDrawable#setArrowScale(float)
     */
    @Override
    public void setArrowScale(float scale) {
        mProgress.setArrowScale(scale);
    }

    /**
     * A null animation counts as not running, which covers the null that startAlphaAnimation
     * returns when there is nothing to fade.
     */
    private boolean isAnimationRunning(Animation animation) {
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    private Animation startAlphaAnimation(final CircleImageView imageView, final int startingAlpha, final int endingAlpha) {
        // When the start and end alpha are equal, no animation is made and the caller stores null.
        if (startingAlpha == endingAlpha) {
            return null;
        }
        Animation alpha = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Interpolates linearly and truncates with the int cast. For example, fading 255
                // to 76 at half time gives 255 - 179 * 0.5 = 165.5, which becomes 165.
                int alpha = (int) (startingAlpha + (endingAlpha - startingAlpha) * interpolatedTime);
                setAlpha(alpha);
            }
        };
        alpha.setDuration(ALPHA_ANIMATION_DURATION);
        // Clear out the previous animation listeners.
        imageView.setAnimationListener(null);
        imageView.clearAnimation();
        imageView.startAnimation(alpha);
        return alpha;
    }

    private void startProgressAlphaMaxAnimation(CircleImageView imageView) {
        mAlphaMaxAnimation = startAlphaAnimation(imageView, getAlpha(), 255);
    }

    private void startProgressAlphaStartAnimation(CircleImageView imageView) {
        mAlphaStartAnimation = startAlphaAnimation(imageView, getAlpha(), 76);
    }

    @Override
    public void setSwipeProgress(CircleImageView imageView, float distanceY, float totalDragDistance, int customRefreshOffsetTop, boolean usingCustomStart, int originalOffsetTop, int currentTargetOffsetTop) {
        // Adjust the progress spinner based on the percentage of the dragged distance.
        // Slow the spinner for better visual.
        mProgress.setArrowEnabled(true);
        // The drag fraction is capped at 1, and the first 40% of it is ignored before it is scaled
        // to 0..1. With distanceY 70 and totalDragDistance 100: 0.7 gives (0.7 - 0.4) * 5 / 3 =
        // 0.5.
        float originalDragPercentRoundAmount = Math.min(1f, Math.abs(distanceY / totalDragDistance));
        float originalDragPercentRound = (float) Math.max((originalDragPercentRoundAmount - 0.4), 0) * 5 / 3;
        // extraOS is the distance dragged past the trigger. It is negative before the trigger, and
        // then the tension terms clamp to 0.
        float extraOS = Math.abs(distanceY) - totalDragDistance;
        final float slingshotDist = customRefreshOffsetTop > 0 ? customRefreshOffsetTop
                : (usingCustomStart ? originalOffsetTop - currentTargetOffsetTop : originalOffsetTop);
        // The overshoot is capped at twice the slingshot distance, so this ratio lies in 0..2. The
        // parabola on the next line then lies in 0..0.5. For example, overshoot 50 with slingshot
        // 50 gives 1, and then tension (0.25 - 0.0625) * 2 = 0.375.
        float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
        float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
        // Below the trigger, the drawable fades toward 76. From the trigger on, it fades toward
        // 255. The running check stops each drag event from restarting a fade.
        if (distanceY < totalDragDistance) {
            if (mProgress.getAlpha() > 76 && !isAnimationRunning(mAlphaStartAnimation)) {
                // Animate the alpha
                startProgressAlphaStartAnimation(imageView);
            }
        } else {
            if (mProgress.getAlpha() < 255 && !isAnimationRunning(mAlphaMaxAnimation)) {
                // Animate the alpha
                startProgressAlphaMaxAnimation(imageView);
            }
        }
        float strokeStart = 0f;
        // The arc grows with the drag, but it is capped at MAX_PROGRESS_ANGLE. A drag fraction of
        // 0.5 gives trim 0..0.4.
        float strokeEnd = originalDragPercentRound * 0.8f;
        mProgress.setStartEndTrim(strokeStart, Math.min(MAX_PROGRESS_ANGLE, strokeEnd));
        // Continuing the example: with no overshoot, (-0.25 + 0.2) * 0.5 = -0.025. With round 1
        // and tension 0.375, (-0.25 + 0.4 + 0.75) * 0.5 = 0.45.
        float rotation = (-0.25f + .4f * originalDragPercentRound + tensionPercent * 2) * .5f;
        mProgress.setProgressRotation(rotation);
        mProgress.setArrowScale(Math.min(1f, originalDragPercentRound));
    }
}
