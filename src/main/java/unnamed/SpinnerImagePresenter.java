/*
 * Shows a looping progress animation on a ProgressImageView and a placeholder drawable while idle.
 * onAttach must run first: it creates the animation and hooks its end callback to post
 * restartAction, so each run starts the next. It also loads the placeholder and pads the view.
 * bind swaps in the animation and starts it through the view's message queue; unbind stops it and
 * restores the placeholder. The remaining ImagePresenter callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

public class SpinnerImagePresenter implements ImagePresenter {
    public static final String TAG = "ofa";
    public Drawable placeholder;
    public ProgressDrawable animation;
    public Runnable restartAction = new Runnable() {
        @Override
        public void run() {
            getAnimation(SpinnerImagePresenter.this).start();
        }
    };

    public static ProgressDrawable getAnimation(SpinnerImagePresenter presenter) {
        return presenter.animation;
    }

    public static Runnable getRestartAction(SpinnerImagePresenter presenter) {
        return presenter.restartAction;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void bind(ProgressImageView view) {
        view.setImageDrawable(animation);
        // Posting defers the start to a later pass of the view's message queue, after the drawable
        // has been set.
        view.post(() -> SpinnerImagePresenter.this.restartAnimation());
    }

    @Override
    public void unbind(ProgressImageView view) {
        animation.stop();
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onAttach(ProgressImageView view) {
        float density = view.getResources().getDisplayMetrics().density;
        animation = ProgressDrawable.create(view.getContext(), R.drawable.mamba_progress_animation_color);
        if (animation != null) {
            animation.addCallback(new DrawableCallback() {
                @Override
                public void onAnimationEnd(@Nullable Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    try {
                        // Posting instead of starting inline lets the end callback return before
                        // the animation restarts; a NullPointerException here is logged under TAG.
                        view.post(SpinnerImagePresenter.getRestartAction(SpinnerImagePresenter.this));
                    } catch (NullPointerException e) {
                        AppLog.logException(SpinnerImagePresenter.getTag(), e);
                    }
                }
            });
        }
        placeholder = DrawableLoader.loadDrawable(view.getContext().getResources(), R.drawable.video_logo_m_00038, null);
        // Padding becomes the current top padding plus 4 dp on all four sides: a top padding of 8
        // px at density 2 gives 16 px.
        int padding = view.getPaddingTop() + ((int) (4.0f * density));
        view.setPadding(padding, padding, padding, padding);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onTransform(ProgressImageView view, float angle, float scale, int width, boolean overlayEnabled, int overlayColor, int overlayAlpha) {
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void release() {
    }

    public final void restartAnimation() {
        animation.start();
    }
}
