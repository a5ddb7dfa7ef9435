/*
 * Sends link navigation from an embedded WebView to other apps through an ACTION_VIEW intent,
 * while redirects on newer Android keep loading in place. After each finished page it runs a
 * script that pads the body. A failed intent launch is only logged, and the WebView stays on its
 * current page.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.IcuLogger

internal class ExternalLinkWebViewClient(
    private val webView: WebView
) : WebViewClient() {
    /**
     * If no installed app accepts the URI, the exception is logged and the tap does nothing more.
     */
    fun openExternalUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            IcuLogger.debug(this, "Try to open with Intent")
            webView.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            IcuLogger.error(this, e)
        }
    }

    // Adds page margins once the content is loaded.
    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        // The trailing void 0 makes the javascript: URL evaluate to undefined, so the page is not
        // replaced by the result of the assignment.
        view?.loadUrl("javascript:document.body.style.margin=\"4%\"; void 0")
    }

    // Links that are not redirects are opened outside the WebView.
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url
        return if (request != null && url != null && !request.isRedirect) {
            openExternalUrl(url.toString())
            return true
        } else {
            false
        }
    }

    /**
     * Older Android calls this overload, which has no redirect flag, so every non-null URL is sent
     * out.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        return if (url != null) {
            openExternalUrl(url)
            return true
        } else {
            false
        }
    }
}
