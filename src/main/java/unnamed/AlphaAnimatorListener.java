/*
 * Cross-fades two optional views from one animator: each frame's animated Float is split into two
 * alphas, with index 0 applied to fromView and index 1 applied to toView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    @Nullable
    public final View fromView;

    @Nullable
    public final View toView;

    public final float[] alphas;

    public AlphaAnimatorListener(@Nullable View fromView, @Nullable View toView) {
        this.fromView = fromView;
        this.toView = toView;
        alphas = new float[2];
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The animator must produce Float values or this cast throws. The alphas array is reused
        // on every frame rather than allocated anew.
        ProgressSplitUtils.splitProgress((Float) animation.getAnimatedValue(), alphas);
        if (fromView != null) {
            fromView.setAlpha(alphas[0]);
        }
        if (toView != null) {
            toView.setAlpha(alphas[1]);
        }
    }
}
