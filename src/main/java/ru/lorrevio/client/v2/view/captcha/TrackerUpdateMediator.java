/*
 * Loads the tracker update page in the activity's WebView and closes the screen when it is done.
 * initData prepares the WebView cookies through trackerController and reports completion right
 * away. representInitData then enables JavaScript, installs a WebViewClient that the controller
 * builds around captchaClientListener, and loads the controller's URL. When the listener reports
 * an update, it tells ApiErrorLocker that code 26 is resolved and finishes with RESULT_OK. An init
 * error finishes with RESULT_CANCELED.
 */
package ru.lorrevio.client.v2.view.captcha;

import android.app.Activity;
import android.webkit.WebView;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.login.TrackerController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker;

public class TrackerUpdateMediator extends ActivityMediator<TrackerUpdateActivity> implements ViewMediator.Representer {

    public static final String TAG = "TrackerUpdateMediator";

    public ViewMediator.DataPresentAdapter dataPresentAdapter;

    @Inject
    public TrackerController trackerController;

    public TrackerController.CaptchaClientListener captchaClientListener = new TrackerController.CaptchaClientListener() {

        @Override
        public void onTrackerUpdated(String stub) {
            // Runs before the view check, so the locker is notified even when the activity is
            // already gone.
            ApiErrorLocker.INSTANCE.notifyErrorResolved(26);

            LogHelper.d(TAG, "Tracker was updated. Complete");

            // The listener can fire after the view is detached; then only the locker notification
            // happens.
            if(getView() == null) {
                return;
            }

            TrackerUpdateMediator.this.getView().setResult(Activity.RESULT_OK);
            getView().finish();
        }
    };

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {

    }

    public void onBackRequest() {
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        this.dataPresentAdapter = adapter;
        // Cookies are prepared before completion is reported, so they are in place before loadUrl
        // runs in representInitData.
        trackerController.prepareWebViewCookies(getActivityContext());
        this.dataPresentAdapter.onDataInitComplete();
    }

    @Override
    public void representInitData() {
        LogHelper.i(TAG, "Represent Data. Load page in WebView");

        final WebView webView = mView.getWebView();
        // JavaScript and the client are set before loadUrl, so the first page load already uses
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(trackerController.buildTrackerUpdateClient(captchaClientListener));
        webView.loadUrl(trackerController.getTrackerUpdateUrl());
    }

    @Override
    public void representInitError(int errorCode) {
        LogHelper.i(TAG, "RepresentError");
        getView().setResult(Activity.RESULT_CANCELED);
        getView().finish();
    }
}
