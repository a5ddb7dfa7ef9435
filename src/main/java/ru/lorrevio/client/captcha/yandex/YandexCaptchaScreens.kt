/*
 * Shows one of three screens for a captcha ViewState: a loading indicator, an access-denied
 * screen, or a full-screen WebView that opens the captcha page. The WebView is built once by the
 * AndroidView factory. It is configured first and only then loads the page. Results go back to the
 * caller only through onEvent. HTTP errors are only logged. A navigation whose URL contains
 * "action=success" sends CaptchaSuccess, and the WebView still loads that URL.
 */
package ru.lorrevio.client.captcha.yandex

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AccessDeniedScreen
import unnamed.AppTheme
import unnamed.LoadingIndicator
import unnamed.logInfo

@Composable
internal fun YandexSmartCaptchaScreen(
    viewState: ViewState,
    onEvent: (event: ViewEvent) -> Unit,
) {
    when (viewState) {
        is ViewState.Captcha -> CaptchaWebView(viewState, onEvent)
        // Closing the denied screen calls onRetryClick, and that helper sends GoToSupportClick.
        ViewState.Error -> AccessDeniedScreen(onClose = { onRetryClick(onEvent) })
        ViewState.Loading -> LoadingIndicator()
    }
}

@Composable
internal fun CaptchaWebView(
    captcha: ViewState.Captcha,
    onEvent: (event: ViewEvent) -> Unit,
) {
    Scaffold(
        topBar = {},
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // The factory runs only when the view is first created, and there is no update block.
            // A later Captcha state with a different pageUrl does not reload a WebView that
            // already exists.
            AndroidView(
                factory = { context ->
                    createWebView(onEvent, captcha, context)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

private fun createWebView(
    onEvent: (event: ViewEvent) -> Unit,
    captcha: ViewState.Captcha,
    context: Context,
): WebView = WebView(context).apply {
    // The view is configured before loadUrl, so JavaScript, the cookie settings and the client
    // already apply to the first page load.
    configureWebView(onEvent)
    loadUrl(captcha.pageUrl)
}

private fun onRetryClick(onEvent: (event: ViewEvent) -> Unit) {
    onEvent(ViewEvent.GoToSupportClick)
}

@SuppressLint("SetJavaScriptEnabled")
private fun WebView.configureWebView(onEvent: (event: ViewEvent) -> Unit) {
    // Removes any form data and back history left over before this captcha page loads.
    clearFormData()
    clearHistory()

    // setAcceptCookie is process-wide, but third-party cookies are allowed per view, so that call
    // is given this WebView.
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        setAcceptThirdPartyCookies(this@configureWebView, true)
    }

    settings.apply {
        javaScriptEnabled = true
        allowFileAccess = false
        allowContentAccess = false
        // If the page is HTTPS, any HTTP subresources it requests are blocked.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        safeBrowsingEnabled = true
        domStorageEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
    }

    // This static call turns off content debugging for every WebView in the process, not only this
    // one.
    WebView.setWebContentsDebuggingEnabled(false)

    webViewClient = object : WebViewClient() {
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            // The failing page stays on screen and no ViewEvent is sent, so the user sees nothing
            // beyond what the page itself shows.
            logInfo(
                "YANDEX_CAPTCHA",
                SmartCaptchaError.HttpError(
                    "Http ${errorResponse?.statusCode} on ${request?.method} ${request?.url}"
                ),
            )
        }

        // The WebView keeps handling every URL; a success redirect is only reported.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean = false.also {
            // The check is a plain substring match anywhere in the URL. For example, a query
            // "?a=1&action=success" matches, and so does any longer text that contains it. Every
            // matching navigation sends the event again.
            request?.url?.toString()?.let { url ->
                if (isSuccessUrl(url)) {
                    onEvent(ViewEvent.CaptchaSuccess)
                }
            }
        }

        private fun isSuccessUrl(url: String): Boolean = url.contains("action=success")
    }
}
