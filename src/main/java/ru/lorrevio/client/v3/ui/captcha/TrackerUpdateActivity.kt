/*
 * Shows a WebView that loads the update page from the injected CaptchaTrackerManager, with its
 * cookies prepared and JavaScript enabled. The manager's WebViewClient reports success through
 * trackerListener. The success handler publishes code 26, logs, returns RESULT_OK and finishes.
 * Back presses cannot close the screen, and it is kept in portrait except on tablets.
 */
package ru.lorrevio.client.v3.ui.captcha

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import javax.inject.Inject
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.CaptchaTrackerManager
import unnamed.ErrorResolver
import unnamed.addCallback
import unnamed.logVerbose

class TrackerUpdateActivity : MvpActivity() {

    /**
     * Lateinit, so it must be injected before onCreate uses it; otherwise access throws.
     */
    @Inject
    lateinit var trackerController: CaptchaTrackerManager

    private val trackerListener =
        CaptchaTrackerManager.OnTrackerSuccessListener { onTrackerUpdated(this, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_v2_tracker_update)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val webView = findViewById<WebView>(R.id.webview)

        // Cookies are prepared before the client is attached and the URL is loaded.
        trackerController.prepareCookies(this)
        with(webView.settings) {
            javaScriptEnabled = true
        }
        webView.webViewClient =
            trackerController.createWebViewClient(this.trackerListener)
        webView.loadUrl(trackerController.trackerUpdateUrl)
        // Back presses are ignored
        onBackPressedDispatcher.addCallback(this) {}
    }

    companion object {

        private fun onTrackerUpdated(activity: TrackerUpdateActivity, cookies: String) {
            ErrorResolver.publishError(26)
            activity.logVerbose("Tracker was updated. Complete")
            // The success callback can arrive while the activity is already closing. In that case
            // no result is set.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.setResult(RESULT_OK)
            activity.finish()
        }
    }
}
