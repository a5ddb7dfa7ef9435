// Stand-in for the kit's browser engine piece (not rebuilt) that tears down a mini app's WebView: it stops the
// page ([url]), takes the view out of its parent and destroys it.
package com.vk.superapp.browser.ui

import android.view.ViewGroup
import android.webkit.WebView
import com.vk.superapp.core.utils.VKCLogger

class WebViewDestroyer(private val webView: WebView, private val url: String?) {
    operator fun invoke() {
        VKCLogger.log("destroying the web view of $url")
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
