/*
 * Keeps a tracker cookie in step between the app's HTTP cookie store and a WebView that shows a
 * captcha page. prepareWebViewCookies puts an API version cookie into the WebView for the captcha
 * address. getTrackerUpdateUrl builds the page address with language, known tracker and user id.
 * buildTrackerUpdateClient returns a WebViewClient that watches navigation for a success URL. On
 * that URL it copies the tracker cookies from the WebView into the store for the current server's
 * API base URL and then notifies the listener.
 */
package ru.lorrevio.client.v2.controlles.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.net.HttpCookie;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.R;
import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.api.retrofit.MambaCookieManager;
import ru.lorrevio.client.util.LocaleUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.CookiesSyncController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

@Singleton
public class TrackerController extends BaseController {

    public final static String TAG = TrackerController.class.getSimpleName();

    public final IAccountGateway accountGateway;
    public final CookiesSyncController cookiesSyncController;
    public final ServerInfo serverInfo;

    @Inject
    public TrackerController(IAccountGateway accountGateway, CookiesSyncController cookiesSyncController, ServerInfo serverInfo) {
        this.accountGateway = accountGateway;
        this.cookiesSyncController = cookiesSyncController;
        this.serverInfo = serverInfo;
    }

    /**
     * The tracker and anketa_id parameters are added only when they are present; a user id of 0 or
     * below leaves out anketa_id.
     */
    public final String buildCaptchaUrl() {
        Uri.Builder builder = Uri.parse("https://api.service.example/captcha_v2.phtml?force_web=1").buildUpon();
        builder.appendQueryParameter("lang_id", LocaleUtils.getLanguageCode());
        String tracker = findTrackerCookie();
        if (!TextUtils.isEmpty(tracker)) {
            builder.appendQueryParameter("tracker", tracker);
        }
        int userId = accountGateway.getUserId();
        if (userId > 0) {
            builder.appendQueryParameter("anketa_id", String.valueOf(userId));
        }
        return builder.build().toString();
    }

    public WebViewClient buildTrackerUpdateClient(CaptchaClientListener trackerListener) {
        LogHelper.d(TAG, "Create new client for WebView");
        return new TrackerUrlClient(trackerListener);
    }

    @Nullable
    public final String findTrackerCookie() {
        // A missing store, a missing list or an empty list all give null.
        if (MambaCookieManager.getInstance().getCookieStore() == null
         || MambaCookieManager.getInstance().getCookieStore().getCookies() == null
         || MambaCookieManager.getInstance().getCookieStore().getCookies().size() < 1) {
            return null;
        }
        List<HttpCookie> cookiesList = MambaCookieManager.getInstance().getCookieStore().getCookies();
        for (HttpCookie cookie : cookiesList) {
            // The name match ignores case, and the first matching cookie wins.
            if ("mmbTracker".equalsIgnoreCase(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }

    public String getTrackerUpdateUrl() {
        String url = buildCaptchaUrl();
        LogHelper.d(TAG, "Url for tracker update: " + url);
        return url;
    }

    public void prepareWebViewCookies(Context ctx) {
        LogHelper.d(TAG, "Prepare cookies for WebView");
        String[] cookies = new String[1];
        // The cookie is written as name=value, for example 5.P.142.3 as the value when the
        // platform id string is P.
        cookies[0] = "mmbApiVersion" + "=" + buildApiVersion(ctx);
        cookiesSyncController.exportCookiesToWebView(ctx, Uri.parse("https://api.service.example/captcha_v2.phtml?force_web=1"), cookies);
    }

    public final String buildApiVersion(Context ctx) {
        return 5 + "." + ctx.getString(R.string.platform_id) + "." + 142 + "." + 3;
    }

    public interface CaptchaClientListener {
        void onTrackerUpdated(String latestTracker);
    }

    public final void saveTrackerFromCookies(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        LogHelper.v(TAG, "Save tracker from cookies");
        cookiesSyncController.printWebViewCookies(url);
        // Searching for mmbTracker= does not match mmbTrackerTarget=, because that name is
        // followed by T rather than =.
        if (cookies == null || cookies.indexOf("mmbTracker" + "=") < 0) {
            LogHelper.d(TAG, "There is no tracker in WebView cookies jar");
        } else {
            int paramPos = cookies.indexOf("mmbTracker" + "=");
            int endParamPos = cookies.indexOf(";", paramPos);
            // the tracker may be the last cookie, without a trailing ';'
            if (endParamPos < 0) {
                endParamPos = cookies.length();
            }
            // Example: from "a=1; mmbTracker=abc; b=2" the start is paramPos plus 11 characters
            // and the end is the next ';', which gives "abc". The value is only logged, because
            // the import below copies cookies by name.
            String tracker = cookies.substring(paramPos + "mmbTracker".length() + 1, endParamPos);
            LogHelper.d(TAG, "Save tracker value: '" + tracker + "'");
            String[] importParams = new String[2];
            importParams[0] = "mmbTracker";
            importParams[1] = "mmbTrackerTarget";
            // Both named cookies are copied from the WebView's URL into the cookie store for the
            // current server's base API URL.
            cookiesSyncController.importCookiesFromWebView(url, serverInfo.getCurrentServer().getBaseApiUrl(), importParams);
        }
    }

    /**
     * A non-static inner class, so handleTrackerUrl can call the outer controller's
     * saveTrackerFromCookies.
     */
    public class TrackerUrlClient extends WebViewClient {

        /**
         * May be null, in which case the tracker is still saved but nobody is notified.
         */
        public CaptchaClientListener listener;
        public final String logTag = TrackerUrlClient.class.getSimpleName();

        public TrackerUrlClient(CaptchaClientListener listener) {
            this.listener = listener;
        }

        public final boolean isSuccessUrl(String url) {
            return url.contains("action=success");
        }

        public void handleTrackerUrl(String url) {
            LogHelper.v(logTag, "On tracker updated");
            saveTrackerFromCookies(url);
            if (listener != null) {
                // The listener gets the success URL, not the extracted tracker value.
                listener.onTrackerUpdated(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogHelper.v(logTag, "On page finished : " + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogHelper.v(logTag, "On page started : " + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogHelper.v(logTag, "Should overrode url?: " + url);
            boolean overrode = isSuccessUrl(url);
            LogHelper.v(logTag, overrode ? "Yes!" : "No.");
            // It returns false even after handling, so the WebView goes on to load the success URL
            // itself.
            if (overrode) {
                handleTrackerUrl(url);
                overrode = false;
            }
            return overrode;
        }
    }
}
