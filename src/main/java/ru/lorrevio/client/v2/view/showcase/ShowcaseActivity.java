/*
 * Hosts one showcase screen, coins or VIP, chosen by an intent extra, and reports that the
 * showcase was opened. Screen's prepareIntent writes the type, promo type, optional source event
 * and first promo interval. onCreate reads these back with defaults, adds the matching fragment
 * through a FragmentNavigator and sends the open event through the mediator. The activity also
 * serves as the video showcase callback for CoinsShowcaseFragment. It forwards activity results to
 * the showcase fragment found by its tag.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.advertising.video.VideoShowcaseFragment;

public class ShowcaseActivity extends BaseActivity<ShowcaseActivityMediator> implements IOpenVideoShowcaseCallback {

    /**
     * These keys are shared by Screen.prepareIntent, onCreate and the fragment arguments, so a
     * renamed key must change in every one of them.
     */
    public static final String EXTRA_SOURCE_TYPE = "extra_source_type";
    public static final String EXTRA_PROMO_TYPE = "extra_promo_type";
    public static final String EXTRA_SHOWCASE_TYPE = "extra_showcase_type";
    public static final String EXTRA_FIRST_PROMO_INTERVAL = "extra_first_promo_interval";

    /**
     * Valid ShowcaseType values; any other value makes createShowcaseFragment and getShowcaseTag
     * throw IllegalStateException.
     */
    public static final int SHOWCASE_TYPE_COINS = 0;
    public static final int SHOWCASE_TYPE_VIP = 1;

    public static final int REQUEST_CODE_COINS = 10001;
    public static final int REQUEST_CODE_VIP = 10002;

    public FragmentNavigator fragmentNavigator;

    /**
     * Marker annotation kept only in source. It shows which ints are showcase types but enforces
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowcaseType {
    }

    @Override
    public ShowcaseActivityMediator createMediator() {
        return new ShowcaseActivityMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.universal_activity_showcase);

        // Phones are locked to portrait; tablets keep the default orientation.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Must exist before addShowcaseFragment and openVideoShowcase, which both use it.
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());

        Intent intent = getIntent();

        // A missing type extra falls back to coins. Promo type and first promo interval likewise
        // fall back to 6 and -1.
        @ShowcaseType
        int showcaseType = intent.getIntExtra(EXTRA_SHOWCASE_TYPE, SHOWCASE_TYPE_COINS);
        int promoType = intent.getIntExtra(EXTRA_PROMO_TYPE, 6);
        int firstPromoInterval = intent.getIntExtra(EXTRA_FIRST_PROMO_INTERVAL, -1);
        CoubstatFromEvent sourceEvent = intent.getParcelableExtra(EXTRA_SOURCE_TYPE);

        // A launch without a source event is reported as a direct open, for example from a Screen
        // whose sourceEvent is null.
        if (sourceEvent == null) {
            sourceEvent = new CoubstatFromEvent(CoubstatEventSource.DIRECT);
        }

        addShowcaseFragment(showcaseType, promoType, firstPromoInterval);
        mMediator.sendShowcaseOpenedEvent(showcaseType, sourceEvent);
    }

    public final void addShowcaseFragment(@ShowcaseType int showcaseType, int promoType, int firstPromoInterval) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_PROMO_TYPE, promoType);
        args.putInt(EXTRA_FIRST_PROMO_INTERVAL, firstPromoInterval);

        // The fragment is built through a supplier, so createShowcaseFragment runs only when the
        // navigator calls it. The tag is the same one onActivityResult looks up.
        fragmentNavigator.addFragment(getShowcaseTag(showcaseType), () -> createShowcaseFragment(showcaseType, args));
    }

    public final ShowcaseFragment createShowcaseFragment(@ShowcaseType int showcaseType, Bundle args) {
        switch (showcaseType) {
            case SHOWCASE_TYPE_COINS:
                return CoinsShowcaseFragment.newInstance(args);

            case SHOWCASE_TYPE_VIP:
                return VipShowcaseFragment.newInstance(args);

            default:
                throw new IllegalStateException("Unknown showcase type: " + showcaseType);
        }
    }

    public final String getShowcaseTag(@ShowcaseType int showcaseType) {
        switch (showcaseType) {
            case SHOWCASE_TYPE_COINS:
                return CoinsShowcaseFragment.TAG;
            case SHOWCASE_TYPE_VIP:
                return VipShowcaseFragment.TAG;
            default:
                throw new IllegalStateException("Unknown showcase type: " + showcaseType);
        }
    }

    @Override
    public void openVideoShowcase() {
        fragmentNavigator.addFragmentScreen(VideoShowcaseFragment.TAG, VideoShowcaseFragment::newInstance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rereads the type from the launch intent, with the same coins default as onCreate, so the
        // tag matches the fragment added there.
        int showcaseType = getIntent().getIntExtra(EXTRA_SHOWCASE_TYPE, SHOWCASE_TYPE_COINS);
        Fragment fragment = fragmentNavigator.findFragment(getShowcaseTag(showcaseType));
        if (fragment != null) {
            // Results reach the showcase fragment only when it is found; otherwise they go no
            // further.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static class Screen extends ActivityScreen {

        public final int promoType;

        public final int showcaseType;

        public final int firstPromoInterval;

        public final CoubstatFromEvent sourceEvent;

        public Screen(@ShowcaseType int showcaseType,
                      int promoType,
                      CoubstatFromEvent sourceEvent) {
            // Uses -1 as the first promo interval, the same value onCreate falls back to when the
            // extra is missing.
            this(showcaseType, promoType, sourceEvent, -1);
        }

        public Screen(@ShowcaseType int showcaseType,
                      int promoType,
                      CoubstatFromEvent sourceEvent,
                      int firstPromoInterval) {
            this.showcaseType = showcaseType;
            this.promoType = promoType;
            this.sourceEvent = sourceEvent;
            this.firstPromoInterval = firstPromoInterval;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return ShowcaseActivity.class;
        }

        @Override
        public void prepareIntent(@NotNull Intent intent) {
            intent.putExtra(EXTRA_SHOWCASE_TYPE, showcaseType);
            intent.putExtra(EXTRA_PROMO_TYPE, promoType);
            // A null source event writes no extra, so onCreate substitutes a direct-source event.
            if (sourceEvent != null) {
                intent.putExtra(EXTRA_SOURCE_TYPE, sourceEvent);
            }
            intent.putExtra(EXTRA_FIRST_PROMO_INTERVAL, firstPromoInterval);
        }

    }

}
