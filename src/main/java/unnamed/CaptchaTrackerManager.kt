/*
 * Builds the captcha page URL for a WebView and keeps the mmbTracker cookie in step between the
 * app's cookie store and the WebView cookie jar. prepareCookies copies app cookies into the
 * WebView for the captcha address. buildCaptchaUrl adds language, the current tracker and the
 * profile id. The client from createWebViewClient watches navigations, and on a success URL copies
 * the tracker cookies back through the enclosing manager and then tells the listener.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository

class CaptchaTrackerManager(
    private val accountGateway: UserProfileView,
    private val cookiesSyncController: CookieSync,
    private val endpointRepository: EndpointRepository) {

    /**
     * Optional parameters are added only when they carry something: tracker when the stored cookie
     * is non-empty, anketa_id when userId is positive; with userId 0 and no tracker, only
     * force_web and lang_id remain.
     */
    fun buildCaptchaUrl(): String {
        val captchaUrl = "https://captcha.example/captcha_v2.phtml?force_web=1"

        val builder = Uri.parse(captchaUrl).buildUpon()
        builder.appendQueryParameter("lang_id", DeviceIds.langId())

        val currentTracker = findTrackerCookie()
        if (!TextUtils.isEmpty(currentTracker)) {
            builder.appendQueryParameter("tracker", currentTracker)
        }

        val profileId = accountGateway.userId
        if (profileId > 0) {
            builder.appendQueryParameter("anketa_id", profileId.toString())
        }

        return builder.build().toString()
    }

    fun createWebViewClient(listener: OnTrackerSuccessListener?): WebViewClient {
        AppLog.verbose(TAG, "Create new client for WebView")
        return TrackerWebViewClient(listener)
    }

    fun getTrackerUpdateUrl(): String {
        val url = buildCaptchaUrl()
        AppLog.verbose(TAG, "Url for tracker update: $url")
        return url
    }

    /**
     * Returns the first cookie in MambaCookieManager's store whose name equals mmbTracker ignoring
     * case, so MMBTRACKER also matches; null when the store or its list is null, the list is
     * empty, or no cookie matches.
     */
    fun findTrackerCookie(): String? {
        if (MambaCookieManager.getInstance().cookieStore != null
                && MambaCookieManager.getInstance().cookieStore.cookies != null
                && MambaCookieManager.getInstance().cookieStore.cookies.size >= 1) {
            for (cookie in MambaCookieManager.getInstance().cookieStore.cookies) {
                if (MAMBA_TRACKER_COOKIE_NAME.equals(cookie.name, ignoreCase = true)) {
                    return cookie.value
                }
            }
        }
        return null
    }

    fun prepareCookies(context: Context) {
        AppLog.verbose(TAG, "Prepare cookies for WebView")
        cookiesSyncController.replaceWebViewCookies(context, Uri.parse(CAPTCHA_FORCE_WEB_URL))
    }

    /**
     * Imports only when the WebView header for url contains mmbTracker=, matched case-sensitively
     * here unlike findTrackerCookie; otherwise it logs and returns without importing.
     */
    fun saveTrackerFromCookies(url: String) {
        val cookie = CookieManager.getInstance().getCookie(url)
        AppLog.warning(TAG, "Save tracker from cookies")

        cookiesSyncController.printWebViewCookies(url)

        val mmbTracker = MAMBA_TRACKER_COOKIE_NAME + "="
        if (cookie == null || cookie.indexOf(mmbTracker, 0, false) < 0) {
            AppLog.verbose(TAG, "There is no tracker in WebView cookies jar")
            return
        }

        // For the header "a=1; mmbTracker=xyz; b=2", start is 5, end is the ';' at 19, and the
        // logged value is the text from 16 to 19, "xyz".
        val start = cookie.indexOf(mmbTracker, 0, false)
        var end = cookie.indexOf(";", start, false)
        // The last cookie in the header has no trailing ';'
        if (end < 0) {
            end = cookie.length
        }
        AppLog.verbose(TAG, "Save tracker value: '"
                + cookie.substring(start + mmbTracker.length, end) + "'")

        // Both names are imported, so mmbTrackerTarget is copied too, although only mmbTracker was
        // checked above.
        val trackerCookies = arrayOf(MAMBA_TRACKER_COOKIE_NAME, MAMBA_TRACKER_TARGET_COOKIE_NAME)
        cookiesSyncController.importCookies(url, endpointRepository.api5Endpoint, trackerCookies)
    }

    inner class TrackerWebViewClient(private val listener: OnTrackerSuccessListener?) :
        WebViewClient() {
        private val tag = TrackerWebViewClient::class.java.simpleName

        fun isSuccessUrl(url: String): Boolean {
            return url.contains(ACTION_SUCCESS_KEY)
        }

        fun onTrackerUpdated(url: String) {
            AppLog.warning(tag, "On tracker updated")
            saveTrackerFromCookies(url)
            listener?.onSuccess(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            AppLog.warning(tag, "On page finished : $url")
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            AppLog.warning(tag, "On page started : $url")
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Runs before the WebView loads url, so on a success URL the cookie save and the listener
         * call happen before that page loads.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AppLog.warning(tag, "Should overrode url?: $url")

            val allow = isSuccessUrl(url)
            AppLog.warning(tag, if (allow) "Yes!" else "No.")

            if (allow) {
                onTrackerUpdated(url)
            }

            // Returning false for every URL lets the WebView load each one itself, including the
            // success URL.
            return false
        }
    }

    interface OnTrackerSuccessListener {
        fun onSuccess(successUrl: String?)
    }

    companion object {
        private val TAG = CaptchaTrackerManager::class.java.simpleName

        private const val CAPTCHA_FORCE_WEB_URL = "https://captcha.example/captcha_v2.phtml?force_web=1"
        private const val MAMBA_TRACKER_COOKIE_NAME = "mmbTracker"
        private const val MAMBA_TRACKER_TARGET_COOKIE_NAME = "mmbTrackerTarget"
        private const val ACTION_SUCCESS_KEY = "action=success"
    }
}
