/*
 * A WebView client that lets the first page load inside the WebView and sends later link
 * navigations to an external ACTION_VIEW intent. The pageFinished flag links the two halves:
 * onPageFinished sets it, injects margin, word-break and heading-size styles, then calls the
 * callback. Only after that does the request-based override send taps to other apps.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class BottomSheetWebViewClient(
    private val pageFinishedCallback: () -> Unit,
    private val webView: WebView,
) : WebViewClient() {

    /**
     * Set by the first onPageFinished and never cleared, so one finished load unlocks external
     * opening for the client's lifetime.
     */
    private var pageFinished: Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // This overload sends any non-null URL out of the WebView without checking pageFinished.
        url?.let {
            openExternalUrl(it)
            return true
        }

        return false
    }

    private fun openExternalUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            logWarning("Try to open with Intent")
            webView.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no installed app can view the URI, the failure is only logged and the navigation
            // simply does nothing.
            logThrowable(e)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinished = true

        // A javascript: URL runs in the current page; the trailing void 0 keeps the expression's
        // value from replacing the document.
        view?.loadUrl("javascript:document.body.style.margin=\"4%\"; void 0")
        view?.loadUrl("javascript:document.body.style.wordBreak=\"break-word\"; void 0")

        // Дополнительная коррекция размера заголовков через JS
        view?.evaluateJavascript(
            "var style = document.createElement('style'); " +
                "style.innerHTML = 'h1 {font-size: clamp(1.8rem, 5vw, 3.5rem);}'; " +
                "document.head.appendChild(style);",
            null
        )

        // Runs after the style scripts have been queued, so the page is already being restyled
        // when the caller is notified.
        pageFinishedCallback.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Until the first page finishes, returning true cancels every navigation request without
        // opening anything.
        if (!pageFinished) {
            return true
        }

        val url = request?.url

        // Redirects return false so the WebView follows them itself; any other request with a URL
        // opens externally instead.
        if (request != null && url != null && !request.isRedirect) {
            openExternalUrl(url.toString())
            return true
        }

        return false
    }
}
