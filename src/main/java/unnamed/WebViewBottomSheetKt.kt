/*
 * Compose UI that shows a web page in a WebView, either on its own or inside a MambaBottomSheet.
 * WebViewBottomSheet passes the sheet state and URL from WebViewSheetState down to WebViewContent.
 * WebViewContent builds the WebView a single time, attaching BottomSheetWebViewClient, enabling
 * JavaScript and DOM storage, and sending downloads to external apps. It then loads the URL on
 * each update. rememberWebViewBottomSheetState supplies the state object that keeps these pieces
 * tied together across recompositions.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.viewinterop.AndroidView
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheet
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState

@Composable
fun WebViewBottomSheet(
    state: WebViewSheetState,
) {
    // Opening and closing come from state.sheetState; the sheet's only content is the page for
    // state.url.
    MambaBottomSheet(
        state = state.sheetState,
    ) {
        WebViewContent(
            url = state.url,
        )
    }
}

@Composable
fun WebViewContent(
    url: String?,
    modifier: Modifier = Modifier,
    inset: Boolean = true,
    onPageFinished: () -> Unit = { },
) {
    // The interop nested-scroll connection lets the WebView's scrolling cooperate with the
    // enclosing Compose sheet.
    Column(
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .background(Color.White)
    ) {
        // factory runs once per AndroidView, so the client keeps the first onPageFinished lambda
        // it was given. update runs after creation and again when url changes, loading url, or an
        // empty string when it is null.
        AndroidView(
            factory = { ctxt ->
                WebView(ctxt).apply {
                    // The client gets this same WebView so it can start intents from its context.
                    webViewClient = BottomSheetWebViewClient(
                        pageFinishedCallback = onPageFinished,
                        webView = this
                    )

                    // JavaScript must stay enabled, or the client's style injections in
                    // onPageFinished will not run.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Together with useWideViewPort, this makes the page honor its viewport
                    // setting and start zoomed out to fit the width.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    // Downloads are never handled in-app: the URL goes to any activity that can
                    // view it, and if none exists the error is only logged.
                    setDownloadListener { url, _, _, _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            logThrowable(e)
                        }
                    }
                    // An opaque white ARGB value; toInt is needed because the literal is a Long
                    // outside the Int range.
                    setBackgroundColor(0xffffffff.toInt())
                }
            },
            modifier = Modifier
                .fillMaxHeight()
                .then(
                    if (inset) Modifier.fillMaxWidth(0.9f)
                    else Modifier
                )
                .verticalScroll(rememberScrollState()),
            update = {
                it.loadUrl(url.orEmpty())
            }
        )
    }
}

@Composable
fun rememberWebViewBottomSheetState(): WebViewSheetState {
    val bottomSheetState = rememberMambaBottomSheetState()
    // remember has no keys, so the same WebViewSheetState, holding the first sheet state, is
    // returned on every recomposition.
    return remember { WebViewSheetState(bottomSheetState) }
}
