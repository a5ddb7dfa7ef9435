/*
 * Shows a web page inside a bottom sheet that takes 90% of the available height. JavaScript and
 * DOM storage are on, and pages are fitted to the screen width. Navigation goes to
 * ExternalLinkWebViewClient, and downloads go to an external app through an ACTION_VIEW intent.
 * The state object from rememberWebViewBottomSheetState supplies both the sheet state and the URL
 * to load.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.WebViewBottomSheetState
import unnamed.logThrowable

@Composable
fun WebViewBottomSheet(state: WebViewBottomSheetState) {
    ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet(
        state = state.sheetState,
    ) {
        Column(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client gets this WebView so it can start external apps from its
                        // context.
                        webViewClient = ExternalLinkWebViewClient(this)
                        settings.apply {
                            // JavaScript must be on for the margin script that the client injects
                            // after each page load.
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            loadWithOverviewMode = true
                            useWideViewPort = true
                        }
                        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                            downloadFile(
                                this,
                                url,
                                userAgent,
                                contentDisposition,
                                mimetype,
                                contentLength
                            )
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.9f)
                    .verticalScroll(rememberScrollState())
                    .background(Color.White),
                update = { webView ->
                    webView.loadUrl(state.url ?: "")
                }
            )
        }
    }
}

// Hands the download URL over to an external app.
private fun downloadFile(
    webView: WebView,
    url: String,
    userAgent: String,
    contentDisposition: String,
    mimetype: String,
    contentLength: Long
) {
    // Only the URL is used: the user agent, content disposition, MIME type and length are ignored,
    // and a missing handler is just logged.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    try {
        webView.context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        webView.logThrowable(e)
    }
}

@Composable
fun rememberWebViewBottomSheetState(): WebViewBottomSheetState {
    val sheetState = ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState()
    // The wrapper is built once for this composition slot, so it keeps the first sheet state it
    // received.
    return remember {
        WebViewBottomSheetState(sheetState)
    }
}
