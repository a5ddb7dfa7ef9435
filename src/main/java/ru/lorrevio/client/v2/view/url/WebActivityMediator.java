/*
 * Keeps http and https navigation inside the WebView and hands every other URI, and every
 * download, to an ACTION_VIEW intent for another app. handleUrl is called by WebActivity's
 * WebViewClient, and its boolean return says whether the WebView should skip loading. When an
 * external app is opened for a link, the web activity finishes.
 */
package ru.lorrevio.client.v2.view.url;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class WebActivityMediator extends ActivityMediator<WebActivity> implements DownloadListener {
    public static String[] HTTP_SCHEMES = new String[] { "http", "https" };

    /*
         Any URI whose scheme is not http(s) is handed over to other apps
     */

    public final boolean isExternalUri(Uri uri) {
        // The comparison is case-sensitive. A URI with no scheme yields null, which matches
        // neither entry, so it counts as external.
        for (String scheme : HTTP_SCHEMES) {
            if (scheme.equals(uri.getScheme())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onMediatorCreate() {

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

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // When no app can view the URL, the failure is only logged and the page stays as it is.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            mView.startActivity(i);
        } catch (ActivityNotFoundException e) {
            LogHelper.i(getLogTag(), "Catch exception : " + e.toString());
        }
    }

    public boolean handleUrl(final String url) {
        LogHelper.i(getLogTag(), "shouldOverrideUrlLoading " + url);
        final Uri uri = Uri.parse(url);
        // External URIs return true even when there is no view or no app to open them, so the
        // WebView never tries to load them. The activity finishes only after startActivity
        // succeeds.
        if (isExternalUri(uri)) {
            if (mView != null) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    LogHelper.i(getLogTag(), "Try to open with Intent");
                    mView.startActivity(intent);
                    mView.finish();
                } catch (ActivityNotFoundException e) {
                    LogHelper.i(getLogTag(), "Catch exception : " + e.toString());
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
