/*
 * Callback that receives the WebView whose page has finished loading.
 */
package unnamed

import android.webkit.WebView

/**
 * Страница загружена.
 */
interface PageFinishedListener {
    fun onPageFinished(webView: WebView)
}
