/*
 * Prepares a WebView to load a form: it first replaces the WebView cookies for formUri through the
 * sync controller, then lets that WebView accept third-party cookies.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView

internal class WebFormCookieHelper(private val cookiesSyncController: CookieSync) {

    fun setupWebView(context: Context, formUri: Uri, webView: WebView) {
        cookiesSyncController.replaceWebViewCookies(context, formUri)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}
