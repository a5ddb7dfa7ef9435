/*
 * Hosts one of two fragments, offer or welcome, chosen by an integer screen id. Screen writes that
 * id as an intent extra. onCreate reads the id, defaulting to SCREEN_OFFER, and reports it to the
 * mediator before initView adds the chosen fragment to the content area. Any id other than
 * SCREEN_WELCOME shows the offer. A back press reports RESULT_OK to the caller.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class Wamba2MambaActivity extends BaseActivity<Wamba2MambaActivityMediator> {

    public static final String TAG = Wamba2MambaActivity.class.getSimpleName();

    public int screen;

    /**
     * With SOURCE retention, the IntDef lets lint check the ids passed to the Screen constructor
     * but has no effect at runtime.
     */
    @IntDef( {SCREEN_OFFER, SCREEN_WELCOME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Screens {
    }

    public final static int SCREEN_OFFER   = 1;
    public final static int SCREEN_WELCOME = 2;

    public static class Screen extends ActivityScreen {

        public static final String EXTRA_SCREEN_ID = Wamba2MambaActivity.TAG + "_screen_id";

        public int screenId;

        public Screen(@Screens int screenId) {
            this.screenId = screenId;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return Wamba2MambaActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(EXTRA_SCREEN_ID, screenId);
        }
    }

    @Nullable
    @Override
    public Wamba2MambaActivityMediator createMediator() {
        return new Wamba2MambaActivityMediator();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    public final void initView() {
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FragmentNavigator fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        if (screen == SCREEN_WELCOME) {
            fragmentNavigator.addFragment(WelcomeFragment.TAG, android.R.id.content, WelcomeFragment::newInstance);
        } else {
            fragmentNavigator.addFragment(OfferFragment.TAG, android.R.id.content, OfferFragment::newInstance);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent without the extra falls back to the offer screen, and the same value drives
        // both the migration report and the fragment choice.
        screen = getIntent().getIntExtra(Screen.EXTRA_SCREEN_ID, SCREEN_OFFER);

        mMediator.sendMigrationInfo(screen);

        initView();
        initToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
