/*
 * Copies session cookies between the Android WebView cookie store and the API client's cookie
 * store, in both directions. replaceWebViewCookies clears the WebView jar, writes the API store's
 * name=value pairs plus a version cookie from buildApiVersion under the URI's host, flushes, then
 * logs what the WebView now holds. importCookies goes the other way: it parses the WebView cookie
 * header for a URL, optionally keeps only listed names, and adds each pair to the API store under
 * the API URI. The class holds no state of its own; both stores are reached through getInstance
 * singletons.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import java.net.HttpCookie
import java.net.URI
import ru.lorrevio.client.R
import ru.lorrevio.client.api.retrofit.MambaCookieManager

internal class CookieSync {

    /**
     * Replaces old cookies to the new one to webView, prints it into log
     */
    fun replaceWebViewCookies(context: Context, webUri: Uri) {
        val mobileDomain = webUri.host
        val cookieManager = CookieManager.getInstance()
        // removeAllCookie clears WebView cookies for every domain, not only this host, before the
        // API cookies are written back.
        cookieManager.removeAllCookie()
        val cookies = getCookiesWithVersion(context)
        for (cookieItem in cookies) {
            // Each entry is a bare "name=value"; the Domain attribute ties it to the host taken
            // from webUri.
            cookieManager.setCookie(
                mobileDomain,
                "$cookieItem; Domain=$mobileDomain"
            )
        }
        // flush writes the in-memory cookies to persistent storage, so the log read below and
        // later page loads see them.
        cookieManager.flush()
        printWebViewCookies(webUri.toString())
    }

    /**
     * Returns array of cookies together with the api version cookie
     * @return Array<String>
     */
    fun getCookiesWithVersion(context: Context): Array<String> {
        // Only name and value are kept; the stored cookies' path, expiry and domain attributes are
        // dropped.
        val cookies = MambaCookieManager
            .getInstance()
            .cookieStore
            .cookies
            .map { "${it.name}=${it.value}" }
            .toMutableList()

        // Appended last, so n stored cookies give n+1 entries, e.g. ["a=1", "b=2",
        // "mmbApiVersion=..."].
        cookies += "mmbApiVersion=${buildApiVersion(context)}"
        return cookies.toTypedArray()
    }

    /**
     * Import cookies from web view engine to the api engine.
     * If [cookieKeyForCopy] is not empty, only cookies with these keys are imported.
     */
    fun importCookies(webUrl: String, apiUrl: String, cookieKeyForCopy: Array<String>?) {

        AppLog.warning(TAG, "-------- Start cookies import from WebView: $webUrl to Api: $apiUrl")
        AppLog.warning(TAG, "")
        val cookieStr =
            CookieManager
                .getInstance()
                .getCookie(webUrl)
        // URI.create throws IllegalArgumentException on a malformed apiUrl, before any cookie is
        // copied.
        val apiUri = URI.create(apiUrl)

        // getCookie returns null when the WebView holds no cookies for webUrl.
        if (cookieStr != null) {
            val cookies = cookieStr
                .split("; ")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            AppLog.warning(TAG, "There is a " + cookies.size + " cookies in a WebView jar!")
            AppLog.warning(TAG, "---")
            for (cookieStr in cookies) {
                // limit = 2 keeps '=' inside the value: "t=a=b" gives ["t", "a=b"]; "t=" becomes
                // ["t"] after dropping the empty tail and fails the size check below.
                val nameAndValue = cookieStr.split("=", limit = 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (nameAndValue.size > 1) {
                    val cookieName = nameAndValue[INITIAL_INDEX]
                    // A null or empty key list copies every cookie; otherwise names are matched
                    // case-insensitively.
                    if (cookieKeyForCopy != null && cookieKeyForCopy.isNotEmpty()) {
                        var matchedKey: String? = null
                        for (item in cookieKeyForCopy) {
                            if (item.equals(cookieName, ignoreCase = true)) {
                                matchedKey = item
                                break
                            }
                        }
                        if (matchedKey.isNullOrEmpty()) {
                            continue
                        }
                    }
                    AppLog.warning(TAG, "Copy Cookie: $cookieName")
                    // HttpCookie rejects some names with IllegalArgumentException, which
                    // propagates out of importCookies.
                    val cookie = HttpCookie(nameAndValue[INITIAL_INDEX], nameAndValue[INITIAL_INDEX + 1])
                    // Stored under apiUri, so the cookie is keyed to the API host rather than the
                    // web host.
                    MambaCookieManager
                        .getInstance()
                        .cookieStore
                        .add(apiUri, cookie)
                }
            }
            AppLog.warning(TAG, "Apply cookies domain: $apiUri")
        } else {
            AppLog.warning(TAG, "Cookies is empty. Do not import")
        }
    }

    /** Build API version in the internal format */
    fun buildApiVersion(context: Context): String {
        val appStatePlatformId = context.getString(R.string.platform_id)
        // The platform_id resource fills the second dot-separated part; the other parts are fixed
        // here.
        return "5.$appStatePlatformId.242.3"
    }

    /** Prints the WebView cookies of the url into the log */
    fun printWebViewCookies(url: String) {

        AppLog.warning(TAG, "-------- Print WebView Cookies for url $url: ")
        AppLog.warning(TAG, "")
        val cookieStr =
            CookieManager
                .getInstance()
                .getCookie(url)
        // TextUtils.isEmpty covers both a null result and an empty string.
        if (TextUtils.isEmpty(cookieStr)) {
            AppLog.warning(TAG, "-------- There is no cookies ")
            return
        }
        val cookies = cookieStr
            .split("; ")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        AppLog.warning(TAG, "There is a " + cookies.size + " cookies in a WebView jar!")
        for (cookieStr in cookies) {
            // Unlike importCookies there is no split limit; only the name is logged, and an
            // empty-valued "t=" shrinks to one element and is not logged.
            val nameAndValue = cookieStr.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (nameAndValue.size > 1) {
                AppLog.warning(TAG, "Cookie: ${nameAndValue[INITIAL_INDEX]}")
            }
        }
        AppLog.warning(TAG, "-------- Complete")
    }

    companion object {

        @JvmField
        val TAG: String = CookieSync::class.java.simpleName
        /**
         * Index of the name after splitting; INITIAL_INDEX + 1 is the value.
         */
        const val INITIAL_INDEX = 0
    }
}
