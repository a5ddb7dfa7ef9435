/*
 * Shows a web page inside a WebView, built from intent extras that WebActivityArgs writes and
 * onCreate and setupToolbar read back. onCreate chooses one of two layouts, configures the WebView
 * and loads the URL. Every link the page follows passes through handleUrl, which lets http and
 * https pages load in place and hands any other scheme to an outside app with ACTION_VIEW.
 * Downloads are handed off the same way. Back presses step through the WebView history before the
 * screen closes.
 */
package ru.lorrevio.client.v3.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.support.utility.WindowUtility
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import unnamed.Scopes
import unnamed.logThrowable
import unnamed.logWarning

class WebActivity : MvpActivity() {

    private val screenTracker = Scopes.create()
    private lateinit var webView: WebView

    override fun attachPresenter() {
    }

    override fun detachPresenter() {
    }

    override val insetsConfig get() = screenTracker

    companion object {
        private const val ARG_URL = "web_activity_url"
        private const val ARG_TITLE = "web_activity_title"
        private const val ARG_UNIVERSAL = "web_activity_universal"

        private val SCHEMES = arrayOf("http", "https")
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The default of -1 stands for a missing extra, and only a positive resource id changes
        // the title, so 0 or no extra leaves the toolbar title as it is.
        val resId = intent.getIntExtra(ARG_TITLE, -1)
        if (resId > 0) {
            val title: String = resources.getString(resId)
            setTitle(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // A missing URL becomes an empty string, and that string is still passed to loadUrl below.
        val url = intent.getStringExtra(ARG_URL) ?: ""

        val layoutRes = if (intent.getBooleanExtra(ARG_UNIVERSAL, false)) {
            R.layout.universal_webview_activity
        } else {
            R.layout.activity_v2_web
        }
        setContentView(layoutRes)
        WindowUtility.adjustWindowAttributes(
            this,
            R.dimen.dialog_min_width,
            R.dimen.dialog_max_height,
            true
        )

        // This runs after setContentView, so the override above reads the title extra once the
        // layout is in place.
        setupToolbar()

        webView = findViewById<View>(R.id.webview) as WebView
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }

        // Both overloads of shouldOverrideUrlLoading route to handleUrl, so the older and newer
        // WebView callbacks treat links the same way.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After each page finishes, this script sets word-break on the body so long words
                // wrap, and the trailing void 0 keeps the javascript: URL from replacing the page.
                view?.loadUrl("javascript:document.body.style.wordBreak=\"break-word\"; void 0")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return handleUrl(url)
            }
        }

        // Downloads are handed over to an external app
        webView.setDownloadListener { downloadUrl, _, _, _, _ ->
            if (!isFinishing && !isDestroyed) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(downloadUrl)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    logThrowable(e)
                }
            }
        }

        webView.loadUrl(url)

        // A back press goes to the previous WebView page while history exists and only finishes
        // the activity at the first page.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }

    }

    /**
     * The scheme must equal "http" or "https" exactly, so "mailto:x" or a URI with no scheme
     * counts as external.
     */
    private fun isExternalUri(uri: Uri): Boolean {
        SCHEMES.forEach {
            if (it == uri.scheme)
                return false
        }
        return true
    }

    /**
     * Returns true when the WebView must not load the URL itself.
     */
    fun handleUrl(url: String): Boolean {
        logWarning("shouldOverrideUrlLoading $url")
        val uri = Uri.parse(url)
        return if (isExternalUri(uri)) {
            if (!isFinishing && !isDestroyed) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    logWarning("Try to open with Intent")
                    startActivity(intent)
                    // After a successful handoff the web screen closes.
                    finish()
                    true
                } catch (e: ActivityNotFoundException) {
                    logThrowable(e)
                    // This still returns true, so the WebView never tries to load the scheme
                    // itself and the current page stays.
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    class WebActivityArgs(
        val titleRes: Int,
        val url: String,
        val isUniversal: Boolean,
        val clearTop: Boolean
    ) : ActivityScreen(){
        override fun getActivityClass() = WebActivity::class.java

        /**
         * clearTop adds FLAG_ACTIVITY_CLEAR_TOP.
         */
        override fun prepareIntent(intent: Intent) {
            intent.putExtra(ARG_URL, url)
            intent.putExtra(ARG_TITLE, titleRes)
            intent.putExtra(ARG_UNIVERSAL, isUniversal)
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }
}
