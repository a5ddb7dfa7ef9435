package androidx.swiperefreshlayout.widget;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pull-to-refresh layout of the app's lists, used as the search screen uses it: a refresh
 * listener, then setRefreshing while the page loads.
 */
@RunWith(RobolectricTestRunner.class)
// The build's class path holds Android's Conscrypt, whose native part doesn't load on the JVM.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MambaRefreshLayoutTest {

    @Test
    public void refreshingRunsTheProgressAnimationAndLeavingTheScreenPutsTheSwipeImageBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        MambaRefreshLayout layout = new MambaRefreshLayout(activity);
        layout.addView(new View(activity));
        content.addView(layout);
        activity.setContentView(content);
        layout.setOnRefreshListener(() -> { });

        ImageView spinner = spinnerOf(layout);
        Drawable swipeImage = spinner.getDrawable();

        layout.setRefreshing(true);
        ShadowLooper.idleMainLooper();

        // The spinner shows the app's progress animation in place of the swipe image.
        assertNotSame(swipeImage, spinner.getDrawable());
        assertTrue(spinner.getDrawable() instanceof AnimatedVectorDrawableCompat);

        // Taking the layout off the screen while it refreshes resets its spinner.
        content.removeView(layout);
        ShadowLooper.idleMainLooper();

        assertSame(swipeImage, spinner.getDrawable());
    }

    private static ImageView spinnerOf(MambaRefreshLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof CircleImageView) {
                return (ImageView) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no spinner in the layout");
    }
}
