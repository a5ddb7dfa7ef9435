// Stand-in for the kit's mini-app browser host (the kit maker's browser engine, not rebuilt): a Fragment that
// shows the mini app's page (arguments "key_url", "key_application_id", made by createArgs) in a WebView,
// hands the page the subclass's JS interface (jsProvider), lets the subclass's Callback decide on the page's
// links, and sends the page its events. Only the members that the tree's browser screens call are here.
package com.vk.superapp.browser.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter
import org.json.JSONObject
import unnamed.VkUiDataProvider

abstract class VkBrowserFragment : Fragment() {

    /** Decides on the links that the page opens. */
    abstract val callback: Callback<*>

    /** The JS interface that the page is given. */
    abstract val jsProvider: JsProvider

    abstract fun providePresenter(dataProvider: VkUiDataProvider): VkUiPresenter

    private var presenter: VkUiPresenter? = null

    /** The screen's presenter, made by [providePresenter] on first use. */
    fun getPresenter(): VkUiPresenter =
        presenter ?: providePresenter(VkUiDataProvider(requireArguments())).also { presenter = it }

    private val bridgeLazy = lazy { provideBridge() }

    /** The page's JS bridge object that a subclass's [jsProvider] may hand the page; none by default. */
    open fun provideBridge(): Any? = null

    fun getBridge(): Any? = bridgeLazy.value

    private var webView: WebView? = null

    /** The view that holds the page's WebView (R.id.vk_browser_web_view), while the view exists. */
    var contentView: View? = null
        private set

    /** True once the page has finished loading. */
    var dataWasLoaded = false
        private set

    val browser = Browser()

    val browserView = BrowserView()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val web = WebView(context).apply {
            id = R.id.vk_browser_web_view
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    callback.isEnabled() && callback.shouldOverrideUrlLoading(request.url.toString())

                override fun onPageFinished(view: WebView, url: String) {
                    dataWasLoaded = true
                }
            }
        }
        val js = jsProvider.get()
        web.addJavascriptInterface(js.obj, js.name)
        browser.state.getWebViewState().getSession().interfaceName = js.name
        webView = web
        val content = FrameLayout(context).apply { addView(web) }
        contentView = content
        val close = ImageView(context).apply {
            id = R.id.vk_browser_ad_close_button
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "Close"
            visibility = View.GONE
        }
        return FrameLayout(context).apply {
            addView(content)
            addView(close, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getString(KEY_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        notifyAppForeground()
    }

    override fun onPause() {
        super.onPause()
        notifyAppBackground()
    }

    /** Tells the page that it is shown again. */
    open fun notifyAppForeground() {
        browser.sendEvent(JsApiEvent.VIEW_RESTORE, JSONObject())
    }

    /** Tells the page that it is hidden. */
    open fun notifyAppBackground() {
        browser.sendEvent(JsApiEvent.VIEW_HIDE, JSONObject())
    }

    override fun onDestroyView() {
        browser.state.getWebViewState().getSession().release()
        // A subclass may have taken the WebView out and destroyed it already.
        webView?.let { if (it.parent != null) { (it.parent as ViewGroup).removeView(it); it.destroy() } }
        webView = null
        contentView = null
        super.onDestroyView()
    }

    /** The page's side of the host: its WebView's state, and what is sent to it. */
    inner class Browser {
        val state = State()

        /** Sends the page the event [event] with [data] as a DOM event of that name. */
        fun sendEvent(event: JsApiEvent, data: JSONObject) = dispatch(event.name, data)

        /** Answers the page's call [type] with [data]. */
        fun sendResult(type: JsApiMethodType, data: JSONObject) = dispatch(type.methodName + "Result", data)

        /** Answers the page's call [type] as failed with [message]. */
        fun sendFailed(type: JsApiMethodType, message: String) =
            dispatch(type.methodName + "Failed", JSONObject().put("error", message))

        private fun dispatch(name: String, data: JSONObject) {
            webView?.evaluateJavascript(
                "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ", {detail: " + data + "}))",
                null
            )
        }
    }

    inner class State {
        private val webViewState = WebViewState()

        fun getWebViewState(): WebViewState = webViewState
    }

    inner class WebViewState {
        private val session = Session()

        /** The page that the WebView shows, or null without a view. */
        fun getUrl(): String? = webView?.url

        fun getSession(): Session = session
    }

    /** The page's session: the JS interface that it was given. */
    inner class Session {
        internal var interfaceName: String? = null

        /** Takes the JS interface away from the page. */
        fun release() {
            interfaceName?.let { webView?.removeJavascriptInterface(it) }
            interfaceName = null
        }
    }

    /** The browser's view as the screens reach its JS bridge. */
    inner class BrowserView {
        fun getJsBridge(): Browser = browser
    }

    /** Decides on the links that [fragment]'s page opens: true keeps the WebView from loading one itself. */
    open class Callback<F : VkBrowserFragment>(private val fragment: F) {
        fun getFragment(): F = fragment

        /** False leaves every link to the WebView. */
        open fun isEnabled(): Boolean = true

        open fun shouldOverrideUrlLoading(url: String): Boolean = false
    }

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_APPLICATION_ID = "key_application_id"

        /** The arguments that open [url] as the mini app [appId]. */
        fun createArgs(url: String, appId: Long): Bundle =
            Bundle().apply {
                putString(KEY_URL, url)
                putLong(KEY_APPLICATION_ID, appId)
            }
    }
}
