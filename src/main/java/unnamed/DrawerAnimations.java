package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerAnimations {

    /**
     * Alpha component of the scrim color 0x99000000.
     */
    public static final int SCRIM_COLOR = Color.alpha(0x99000000);

    /**
     * Creates an animator listener that updates the drawer view and restores the scrim color
     * once the animation ends.
     *
     * @param drawerLayout The DrawerLayout to manipulate.
     * @param drawerView   The drawer View passed to the layout.
     * @return An AnimatorListener to handle post-animation cleanup.
     */
    @NonNull
    public static Animator.AnimatorListener createCloseListener(@NonNull DrawerLayout drawerLayout, @NonNull View drawerView) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawerLayout.e(drawerView, false);
                // The update listener fades the scrim alpha to 0, so the full color is put back
                // once the animation ends.
                drawerLayout.setScrimColor(0x99000000);
            }
        };
    }

    /**
     * Creates a listener that moves the scrim alpha from its start value towards zero as the
     * animation progresses.
     *
     * @param drawerLayout The DrawerLayout to manipulate.
     * @return An AnimatorUpdateListener to drive the scrim color.
     */
    @NonNull
    public static ValueAnimator.AnimatorUpdateListener createScrimUpdateListener(@NonNull DrawerLayout drawerLayout) {
        // SCRIM_COLOR holds only the alpha 153 (0x99), which goes to 0 as the fraction runs from 0
        // to 1, for example about 76 at 0.5; the black RGB stays fixed.
        return animation -> drawerLayout.setScrimColor(
                ColorHelper.withAlpha(0x99000000,
                        AnimationMath.lerp(SCRIM_COLOR,
                                0,
                                animation.getAnimatedFraction()
                        )
                )
        );
    }
}
