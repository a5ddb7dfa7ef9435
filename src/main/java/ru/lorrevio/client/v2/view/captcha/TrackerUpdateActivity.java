/*
 * Hosts a WebView for the tracker update page. The activity only inflates the layout, fixes phone
 * orientation and binds the view. TrackerUpdateMediator gets the WebView through getWebView,
 * configures and loads it, and finishes the activity with a result.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class TrackerUpdateActivity extends BaseActivity<TrackerUpdateMediator> {

    @BindView(R.id.webview)
    public WebView mWebView;

    @Override
    public TrackerUpdateMediator createMediator() {
        return new TrackerUpdateMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_v2_tracker_update);

        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by default; the mediator gets the
        // event.
        mMediator.onBackRequest();
    }

    /**
     * Returns null until ButterKnife.bind has run in onCreate.
     */
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Navigation descriptor that launches this activity; prepareIntent adds no extras.
     */
    public static class Screen extends ActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return TrackerUpdateActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {

        }
    }
}
