/*
 * Copies cookies both ways between the app's HTTP client store in MambaCookieManager and the
 * WebView's CookieManager. Export first wipes every WebView cookie. It then writes each
 * "name=value" string scoped to the page host, persists the result and logs the cookie names.
 * Import reads the WebView's cookie header for a URL and splits it into pairs. It can filter the
 * pairs by key, ignoring case, and adds them to the app store under the API URI.
 */
package ru.lorrevio.client.v2.controlles

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieSyncManager

import java.net.HttpCookie
import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.util.LogHelper

@Singleton
class CookiesSyncController @Inject constructor() {

    companion object {
        private val logTag = CookiesSyncController::class.java.simpleName
    }

    /**
     * Получить список куков в виде строк вида ["cookieName=cookieValue"]
     */
    fun getCookieStrings(): Array<String> {
        // Reads every cookie in the app store whatever its domain, so a cookie named s with value
        // abc becomes "s=abc".
        var mambaManager = MambaCookieManager.getInstance()
        var store = mambaManager.cookieStore
        val cookies = store.cookies
        return cookies.map { it.name + "=" + it.value }.toTypedArray()
    }

    /**
     * Экспортёр кук из Java Cookie Management приложения во внутреннюю реализацию WebView Cookie Management
     */
    fun exportCookiesToWebView(context: Context, webUri: Uri, cookies: Array<String> = getCookieStrings()) {
        // Before Lollipop, CookieSyncManager must exist before the getInstance().sync() call at
        // the end of this method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context)
        }

        // Only the host is kept, with no scheme, port or path, so the cookies cover the whole host
        // and not just the form's path.
        val webBaseUri = webUri.host

        val cm = android.webkit.CookieManager.getInstance()
        // This clears WebView cookies for every domain, so only the exported set remains
        // afterwards.
        cm.removeAllCookie()

        for (i in cookies.indices) {
            // The Domain attribute ties each cookie to the host that was taken above.
            cm.setCookie(webBaseUri, cookies[i] + "; Domain=" + webBaseUri)
        }
        // This persists the cookies written above, so the page sees them when it loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
        printWebViewCookies(webUri.toString())
    }

    /**
     *   Отправить куки из WebView из указанного WebUrl, в HttpApi клиент приложения
     *
     */
    fun importCookiesFromWebView(
        webUrl: String,
        apiUrl: String,
        cookieKeyForCopy: Array<String>? = null): Unit {
        LogHelper.v(logTag, "-------- Start cookies import from WebView: " + webUrl + " to Api: " + apiUrl)
        LogHelper.v(logTag, "");
        // getCookie returns a header-style string such as "a=1; b=2", or null when the WebView
        // holds no cookies for the URL.
        val jar = android.webkit.CookieManager.getInstance().getCookie(webUrl)

        // URI.create throws IllegalArgumentException if apiUrl is malformed.
        val domainUri = URI.create(apiUrl)

        if (jar != null) {
            val cookies = jar.split("; ".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

            LogHelper.v(logTag, "There is a " + cookies.size + " cookies in a WebView jar!");
            LogHelper.v(logTag, "---")

            for (c in cookies) {
                // With limit 2, an '=' inside a value is kept, so "t=a=b" gives key t and value
                // "a=b". A pair like "t=" loses its empty value and is skipped by the size check.
                val keyNValue = c.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyNValue.size > 1) {
                    var cookieKey = keyNValue[0]

                    var needThis = true
                    // A null or empty filter copies every cookie. Otherwise only keys that match a
                    // filter entry, ignoring case, are copied.
                    if (cookieKeyForCopy !== null && cookieKeyForCopy.isNotEmpty()) {
                        val verifiedStr = cookieKeyForCopy.find(
                            { webFilter ->
                                webFilter.equals(cookieKey, ignoreCase = true)
                            })
                        needThis = verifiedStr !== null && verifiedStr.isNotEmpty()

                    }
                    if (needThis) {
                        LogHelper.v(logTag, "Copy Cookie: " + cookieKey)
                        val httpCookie = HttpCookie(keyNValue[0], keyNValue[1])
                        val manager = MambaCookieManager.getInstance()
                        val store = manager.cookieStore
                        // The cookie is stored against the API URI, not the WebView URL it came
                        // from.
                        store.add(domainUri, httpCookie)
                    }
                }
            }
            LogHelper.v(logTag, "Apply cookies domain: " + domainUri);
        } else {
            LogHelper.v(logTag, "Cookies is empty. Do not import")
        }
    }

    fun printWebViewCookies(url: String) {
        LogHelper.v(logTag, "-------- Print WebView Cookies for url " + url + ": ");
        LogHelper.v(logTag, "")
        val jar = android.webkit.CookieManager.getInstance().getCookie(url)
        // isEmpty covers both a null jar and an empty string.
        if (TextUtils.isEmpty(jar)) {
            LogHelper.v(logTag, "-------- There is no cookies ");
            return
        }
        val cookies = jar.split("; ".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        LogHelper.v(logTag, "There is a " + cookies.size + " cookies in a WebView jar!")
        for (c in cookies) {
            val keyNValue = c.split("=".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (keyNValue.size > 1) {
                val cookieKey = keyNValue[0]

                // Only names are logged, and values are masked.
                LogHelper.v(logTag, "Cookie: " + cookieKey + "=***");
            }
        }
        LogHelper.v(logTag, "-------- Complete")
    }

}
