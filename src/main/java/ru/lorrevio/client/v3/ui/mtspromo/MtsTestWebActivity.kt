/*
 * Opens a web page of the promo section inside a WebView and keeps the user within it. StartParams
 * packs the page choice, a user id and a status into intent extras as ordinals. onCreate reads
 * them back through buildStartUrl, copies cookies for that URL into the WebView and then loads it.
 * While browsing, each history update goes through handleInternalUri, which can open a native chat
 * or close the screen, and each link load goes through handleExternalUri, which sends other hosts
 * to an external browser.
 */
package ru.lorrevio.client.v3.ui.mtspromo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import javax.inject.Inject
import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatus
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.AccountGateway
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityParams
import ru.lorrevio.client.v2.controlles.CookiesSyncController
import unnamed.MtsTestWebBinding

class MtsTestWebActivity : MvpActivity() {

    @Inject
    lateinit var cookiesSyncController: CookiesSyncController

    @Inject
    lateinit var accountGateway: AccountGateway

    private lateinit var binding: MtsTestWebBinding

    enum class Page {
        TEST, MATCH
    }

    class StartParams(
        val page: Page,
        val userId: Int?,
        val myStatus: MtsFinancialStatus
    ) : ActivityParams() {

        override fun prepareIntent(intent: Intent) {
            // These keys must match the ones read in buildStartUrl. Enums are stored by ordinal,
            // so reordering the Page or MtsFinancialStatus constants changes what an intent that
            // was already built means.
            intent.putExtra("sf48f7ghf873", page.ordinal)
            // A null userId is stored as 0, which the MATCH branch treats as no other user and
            // falls back to the own promo page.
            intent.putExtra("sb8r7h4fu3hf39", userId ?: 0)
            intent.putExtra("34gg45g45gg", myStatus.ordinal)
        }

        override fun getActivityClass(): Class<MtsTestWebActivity> {
            return MtsTestWebActivity::class.java
        }
    }


    private fun buildStartUrl(): String {
        val myUserId = accountGateway.userId

        val page = Page.values()[intent.getIntExtra("sf48f7ghf873", 0)]

        val path = when (page) {
            Page.TEST -> {
                // A missing extra defaults to UNAVAILABLE, which gives the base promo path. Any
                // other status appends its status field, as in
                // "profile/5/promo/mts/status/<status>" for user 5.
                val myStatus = MtsFinancialStatus.values()[intent.getIntExtra("34gg45g45gg", MtsFinancialStatus.UNAVAILABLE.ordinal)]
                if (myStatus == MtsFinancialStatus.UNKNOWN || myStatus == MtsFinancialStatus.UNAVAILABLE) {
                    "profile/$myUserId/promo/mts"
                } else {
                    "profile/$myUserId/promo/mts/status/${myStatus.status}"
                }
            }
            Page.MATCH -> {
                val userId = intent.getIntExtra("sb8r7h4fu3hf39", 0)

                // Example: userId 42 gives "profile/42/promo/mts/match", while 0 or a negative id
                // gives the own user's promo page.
                if (userId > 0) {
                    "profile/$userId/promo/mts/match"
                } else {
                    "profile/$myUserId/promo/mts"
                }
            }
        }

        return "https://portal.example/$path"
    }

    companion object

    /**
     * This is a suffix match on the authority, so any authority ending in this text counts as
     * internal.
     */
    private val Uri.isMtsHost: Boolean
        get() = authority?.endsWith("portal.example") == true

    /**
     * Returns true when the page should be closed: the user left the promo section
     * or a chat with a contact was opened natively.
     */
    private fun handleInternalUri(
        uri: Uri
    ): Boolean {
        return if (uri.isMtsHost) {
            // A URL on this host that has no path closes the page.
            val path = uri.path ?: return true
            val segments = uri.pathSegments

            // Example: path "/chats/17/contact" splits into [chats, 17, contact], which gives
            // userId 17. A non-numeric middle segment gives null and falls through to the path
            // check.
            val userId =
                if (segments.size == 3 && segments[0] == "chats" && segments[2] == "contact") {
                    segments[1].toIntOrNull()
                } else {
                    null
                }


            if (userId != null) {
                navigator.openChat(this, userId.toLong())
                true
            } else {
                // Any other page on this host closes the screen once its path no longer contains
                // "promo/mts".
                !path.contains("promo/mts")
            }
        } else {
            // Other hosts are not handled here; shouldOverrideUrlLoading passes them to
            // handleExternalUri.
            false
        }
    }


    private fun handleExternalUri(
        uri: Uri
    ): Boolean {
        // Returning true stops the WebView from loading the URL itself after it is handed to the
        // external browser.
        return if (!uri.isMtsHost) {
            navigator.openExternalBrowser(this, uri.toString())
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MtsTestWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val url = buildStartUrl()

        val uri = Uri.parse(url)

        // Cookies are exported before loadUrl so that the first request for the start URL can
        // carry them.
        cookiesSyncController.exportCookiesToWebView(this, uri)

        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.webViewClient = object : WebViewClientCompat() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                val nonNullUrl = url ?: return
                val uri = Uri.parse(nonNullUrl)
                // This runs after the WebView has recorded a page in its history, so the activity
                // closes only once the page is already shown.
                if (handleInternalUri(uri)) {
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns false, which lets the WebView load it normally.
                val nonNullUrl = url ?: return false
                val uri = Uri.parse(nonNullUrl)
                return handleExternalUri(uri)
            }
        }

        webView.loadUrl(url)

    }

}
