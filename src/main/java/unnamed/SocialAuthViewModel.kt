/*
 * Turns WebView redirect URLs from a social login into a SocialAuthResult posted on a LiveData
 * channel. storeAuthParams must be called before a redirect carrying a code arrives, because
 * handleRedirectUrl reads the stored state, vendor and vendor app to build the credentials. Only
 * the first storeAuthParams call takes effect. After one code has been handled, later redirects
 * are ignored.
 */
package unnamed

import android.net.Uri
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

class SocialAuthViewModel : BaseLogger() {
    private val authResultChannel = WrappingLiveData<SocialAuthResult>()
    private lateinit var authState: String
    private lateinit var authVendor: AuthVendor
    private lateinit var vendorApp: String
    private var redirectHandled = false

    fun getAuthResult(): WrappingLiveData<SocialAuthResult> = authResultChannel


    fun getUrlParameter(url: String, param: String): String? {
        Uri.parse(url).run {
            // Query parameters exist only on hierarchical URIs; for others, such as a mailto link,
            // null is returned after logging.
            if (isHierarchical) {
                return getQueryParameter(param)
            }
        }
        logInfo("Not hierarchical uri: $url")
        return null
    }

    fun storeAuthParams(authState: String, vendorApp: String, authVendor: AuthVendor) {
        // Parameters should be set only once
        if (this::authState.isInitialized) {
            return
        }
        this.authState = authState
        this.vendorApp = vendorApp
        this.authVendor = authVendor
    }

    /**
     * Extract code from redirectUrl
     * Handle access_denied cases: user denied access
     */
    fun handleRedirectUrl(url: String): Boolean {
        logInfo("WebView has just overriden for new URL: $url")

        // Returning true here still reports the URL as handled without posting a second result.
        if (redirectHandled) {
            return true
        }

        val code = getUrlParameter(url, "code")
        val error = getUrlParameter(url, "error")
        when {
            code != null -> {
                try {
                    redirectHandled = true
                    with(authResultChannel) {
                        val result = SocialAuthResult.Credentials.Full(
                            vendor = authVendor,
                            token = code,
                            authState = authState,
                            vendorApp = vendorApp)
                        setValueSafely(SocialAuthResult.Success(result))
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            // An access_denied error posts Cancelled, but the method returns false and
            // redirectHandled stays false, so later redirects are still processed.
            error != null && error == "access_denied" -> {
                authResultChannel.setValueSafely(SocialAuthResult.Cancelled)
            }
        }
        return code != null
    }
}
