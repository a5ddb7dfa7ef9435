/*
 * Shows a URL in a WebView, either in a dialog-sized universal layout or in the regular one.
 * Screen stores the URL, a title resource id and the universal flag as intent extras, and onCreate
 * reads them back in initView and initToolbar. Link navigation is handed to
 * WebActivityMediator.handleUrl, which decides whether the page loads here or goes to another app;
 * downloads go to the same mediator. Back steps through the WebView history before leaving the
 * activity.
 */
package ru.lorrevio.client.v2.view.url;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

public class WebActivity extends BaseActivity<WebActivityMediator> {

    public static final String TAG = WebActivity.class.getSimpleName();

    public WebView webView;

    @Nullable
    @Override
    public WebActivityMediator createMediator() {
        return new WebActivityMediator();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        // The default of -1, and a title id of 0, fail the check, so the activity keeps whatever
        // title it already has; Screen(String) passes -1.
        int titleId = getIntent().getIntExtra(Screen.getTitleExtraKey(), -1);
        if (titleId > 0) {
            setTitle(getResources().getString(titleId));
        }
    }

    public final void initView() {
        String url = getIntent().getStringExtra(Screen.getUrlExtraKey());
        boolean isUniversal = getIntent().getBooleanExtra(Screen.getUniversalExtraKey(), false);

        int layoutRes = isUniversal ? R.layout.universal_webview_activity : R.layout.activity_v2_web;

        setContentView(layoutRes);
        WindowUtility.adjustWindowAttributes(this,
                R.dimen.dialog_min_width,
                R.dimen.dialog_max_height,
                true);

        // webView is assigned only here, and onBackPressed depends on it, so initView must run in
        // onCreate before any back press.
        webView = (WebView) findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Both overloads forward to handleUrl. A true result tells the WebView not to load the URL
        // itself, and false lets the page load in place.
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return mMediator.handleUrl(request.getUrl().toString());
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return mMediator.handleUrl(url);
            }
        });
        webView.setDownloadListener(mMediator);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initView();
        initToolbar();
    }

    /**
     * Describes how to launch WebActivity. prepareIntent writes the same keys that the activity
     * reads through the static getters, for example "WebActivity_url" for the URL.
     */
    public static class Screen extends ActivityScreen {

        public static final String EXTRA_TITLE     = WebActivity.TAG + "_title";
        public static final String EXTRA_URL       = WebActivity.TAG + "_url";
        public static final String EXTRA_UNIVERSAL = WebActivity.TAG + "_universal";

        public static String getUrlExtraKey() {
            return EXTRA_URL;
        }

        public static String getUniversalExtraKey() {
            return EXTRA_UNIVERSAL;
        }

        public static String getTitleExtraKey() {
            return EXTRA_TITLE;
        }

        public final String  url;
        public final int     titleResId;
        public       boolean universal = false;

        /**
         * Unlike Screen(String, int), this argument order turns on the universal layout.
         */
        public Screen(int titleResId, String url) {
            this.url = url;
            this.titleResId = titleResId;
            this.universal = true;
        }

        /**
         * Without a title id the -1 default makes initToolbar skip setting a title.
         */
        public Screen(String url) {
            this(url, -1);
        }

        public Screen(String url, int titleResId) {
            this.url = url;
            this.titleResId = titleResId;
        }

        public Screen(boolean universal, int titleResId, String url) {
            this.url = url;
            this.titleResId = titleResId;
            this.universal = universal;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return WebActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TITLE, titleResId);
            intent.putExtra(EXTRA_UNIVERSAL, universal);
        }
    }

}
