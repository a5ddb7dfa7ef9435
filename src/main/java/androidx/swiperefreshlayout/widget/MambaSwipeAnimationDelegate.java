/*
 * Switches the CircleImageView between a static image shown while swiping and an animated vector
 * drawable shown while refreshing. The animated drawable loops: its end callback posts
 * repeatRunnable, which restarts it only while mProgressRunning is set. reset clears that flag,
 * removes any pending restart, stops the animation and puts the static image back. The alpha,
 * arrow and drag-progress methods do nothing, so no drag feedback is drawn. initAnimation must run
 * before the other methods.
 */
package androidx.swiperefreshlayout.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import ru.mail.love.R;

import unnamed.Logger2;

/**
 * Управляет анимацией на основе {@link AnimatedVectorDrawableCompat}
 */
class MambaSwipeAnimationDelegate implements ISwipeAnimationDelegate {
    private static final int ICON_PADDING_DP = 4;

    private static final String TAG = "MambaSwipeAnimationDelegate";

    /**
     * Анимация при обновлении данных
     */
    private AnimatedVectorDrawableCompat mProgressDrawable;

    /**
     * Анимация свайпа
     */
    private Drawable mSwipeDrawable;

    /**
     * Признак того, что анимация обновления должна повторяться
     */
    private boolean mProgressRunning;

    /**
     * The restart is gated by the flag, so a restart posted just before reset does nothing once
     * the flag is cleared.
     */
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgressRunning) {
                mProgressDrawable.start();
            }
        }
    };

    @Override
    public void initAnimation(CircleImageView circleImageView) {
        float density = circleImageView.getResources().getDisplayMetrics().density;
        // create can return null, and in that case no loop callback is registered.
        mProgressDrawable = AnimatedVectorDrawableCompat.create(circleImageView.getContext(), R.drawable.mamba_progress_animation_color);
        if (mProgressDrawable != null) {
            mProgressDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(@Nullable Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    // A NullPointerException thrown while posting the restart is logged and not
                    // propagated out of the callback.
                    try {
                        circleImageView.post(repeatRunnable);
                    } catch (NullPointerException exception) {
                        Logger2.d(TAG, exception);
                    }
                }
            });
        }
        mSwipeDrawable = ResourcesCompat.getDrawable(circleImageView.getContext().getResources(), R.drawable.video_logo_m_00038, null);
        // Takes the current top padding, adds 4dp, and applies the result to all four sides. For
        // example, at density 2 with top padding 0, each side gets 8px.
        int padding = circleImageView.getPaddingTop() + (int) (density * ICON_PADDING_DP);
        circleImageView.setPadding(padding, padding, padding, padding);
        circleImageView.setImageDrawable(mSwipeDrawable);
    }

    @Override
    public void reset(CircleImageView imageView) {
        mProgressRunning = false;
        // Removes a restart that was posted but has not run yet, so the loop ends at once.
        imageView.removeCallbacks(repeatRunnable);
        mProgressDrawable.stop();
        imageView.setImageDrawable(mSwipeDrawable);
    }

    @Override
    public void startProgressAnimation(CircleImageView circleImageView) {
        mProgressRunning = true;
        circleImageView.setImageDrawable(mProgressDrawable);
        // Starting is posted to the view's queue, so the animation begins after the drawable has
        // been set as the view's image.
        circleImageView.post(() -> {
            mProgressDrawable.start();
        });
    }

    @Override
    public void cancelRefresh() {
        // Do nothing
    }

    @Override
    public int getAlpha() {
        // Always reports 0, because this delegate keeps no alpha.
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing
    }

    @Override
    public void setSwipeProgress(CircleImageView imageView, float distanceY, float totalDragDistance, int customRefreshOffsetTop, boolean usingCustomStart, int originalOffsetTop, int currentTargetOffsetTop) {
        // Do nothing
    }

    @Override
    public void setArrowScale(float scale) {
        // Do nothing
    }
}
