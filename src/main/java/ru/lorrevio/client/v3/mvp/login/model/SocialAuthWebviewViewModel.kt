package ru.lorrevio.client.v3.mvp.login.model

import android.net.Uri
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import unnamed.AppSettingsGateway
import unnamed.AuthApi
import unnamed.AuthorizeCallback
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.LoginCallback as CredentialsLoginCallback
import unnamed.Logger
import ru.lorrevio.client.util.UriUtils
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

/**
 * It's a model to load webview for logon via vendor.
 */
class SocialAuthWebviewViewModel(
    private val authorizeRepository: AuthApi,
    private val appSettingsGateway: AppSettingsGateway,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    /**
     * Query parameter names read from redirect urls the WebView is about to load.
     */
    companion object {
        private const val CONSTANT_CODE: String = "code"
        private const val CONSTANT_ERROR: String = "error"
        private const val CONSTANT_PROVIDER: String = "provider"
    }

    // region observable

    /**
     * Start load of this url.
     */
    val startLoadUrl = EventLiveData<String>()

    /**
     * Close screen and navigate to registration.
     */
    val closeAndNavigateFinishRegistration = NoDataEventLiveData()

    /**
     * Show error.
     */
    val showError = NoDataEventLiveData()

    /**
     * Close screen.
     */
    val close = EventLiveData<Boolean>()

    /**
     * Login success.
     */
    val loginSuccess = NoDataEventLiveData()

    // endregion observable

    // region fields

    /**
     * Auth vendor url.
     * It is set once, on the first initialization.
     */
    private lateinit var vendorUrl: String
    private var vendorApp: String? = null
    private var vendorSignupUrl: String? = null
    private var forSignup: Boolean = false
    /**
     * Auth vendor of the pending login.
     */
    private var authVendor: AuthVendor? = null
    /**
     * Keeps the vendor after authVendor is cleared on login, so callers can still read it.
     */
    var lastAuthVendor: AuthVendor? = null
        private set
    /**
     * Flag for just in case. To make sure we get code and provider only once.
     */
    private var isAuthDataReceived = false

    // endregion fields

    // region private methods

    /**
     * Get value from url.
     * @param url
     * @param param Param to extract from url query.
     */
    private fun getValueUrl(url: String, param: String): String? {
        val uri = Uri.parse(url)
        // Opaque uris such as "mailto:x" have no query, and getQueryParameter throws on them, so
        // they yield null instead.
        val isHierarchical = uri.isHierarchical
        return if (isHierarchical) {
            uri.getQueryParameter(param)
        } else {
            Logger.debug(this, "Not hierarchical uri: " + url)
            null
        }
    }

    // endregion private methods

    // region public methods

    /**
     * Initializes once and starts loading the vendor url,
     * or the signup url when signing up.
     */
    fun initIfNeed(_vendorUrl: String, _vendorSignupUrl: String?, _vendorApp: String?, _forSignup: Boolean) {
        // Later calls, for example after recreation, are ignored and do not restart loading.
        if (this::vendorUrl.isInitialized) return
        this.vendorUrl = _vendorUrl
        this.vendorApp = _vendorApp
        this.vendorSignupUrl = _vendorSignupUrl
        // Without a signup url the flow falls back to the plain auth url.
        this.forSignup = _forSignup && _vendorSignupUrl != null

        if (forSignup) {
            Logger.info(this, "OAUTH_ISSUE",
                "Init for signUp with VendorUrl: " + _vendorUrl)
            Logger.info(this, "OAUTH_ISSUE",
                "State: " + UriUtils.extractAuthState(_vendorUrl))
            if (_vendorSignupUrl != null) {
                this.startLoadUrl.dispatch(_vendorSignupUrl)
            }
        } else {
            Logger.info(this, "OAUTH_ISSUE",
                "Init for auth with VendorUrl: " + _vendorUrl)
            Logger.info(this, "OAUTH_ISSUE",
                "State: " + UriUtils.extractAuthState(_vendorUrl))
            this.startLoadUrl.dispatch(_vendorUrl)
        }
    }

    /**
     * @return True when the url is handled here and must not be loaded by the WebView.
     */
    fun shouldOverrideUrlLoading(url: String): Boolean {
        Logger.debug(this, "WebView has just overriden for new URL: " + url)
        // After code and provider were taken once, every further url is swallowed so the WebView
        // never loads the redirect target.
        if (isAuthDataReceived) return true

        val code = getValueUrl(url, CONSTANT_CODE)
        val vendor = AuthVendor.parseFromString(getValueUrl(url, CONSTANT_PROVIDER))
        val error: String? = getValueUrl(url, CONSTANT_ERROR)
        when {
            // All work data.
            code != null && vendor != null -> {
                try {
                    // Set before the network call, so redirects that arrive while it is pending
                    // are not handled twice.
                    isAuthDataReceived = true
                    this.authVendor = vendor
                    this.lastAuthVendor = vendor
                    val state = UriUtils.extractAuthState(vendorUrl)
                    Logger.info(this, "OAUTH_ISSUE",
                        "Do OauthLogin; state=" + state)
                    // A missing vendorApp is sent as an empty string.
                    // AuthApi's code login is loginWithSocial with Full (code) credentials.
                    authorizeRepository.loginWithSocial(SocialAuthResult.Success(SocialAuthResult.Credentials.Full(vendor, code, state, vendorApp ?: "")), loginCallback.asAuthorizeCallback())
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            // Only a denied access closes the screen.
            error != null -> {
                // Any other error value is ignored and the url is left for the WebView to load.
                when (error) {
                    "access_denied" -> close.dispatch(true)
                }
            }
        }

        // True only when both code and a known provider were present.
        return (code != null && vendor != null)
    }

    /**
     * It's a receiver for credential login callback.
     */
    private val loginCallback: CredentialsLoginCallback = object : CredentialsLoginCallback {
        override fun onAuthorize(auth: ILogin) {
            // The vendor is stored as the last social network, and the pending one cleared, only on
            // success or unfinished registration, not on failure.
            authVendor?.let {
                appSettingsGateway.setLastSocialNetwork(it)
                authVendor = null
            }
            loginSuccess.dispatch()
        }

        override fun onCredentialsIncorrect(message: String) {
            // Passes true to close when no account is linked.
            close.dispatch(!accountGateway.hasAuthorizedProfile())
        }

        override fun onRegistrationNotFinished() {
            authVendor?.let {
                appSettingsGateway.setLastSocialNetwork(it)
                authVendor = null
            }
            closeAndNavigateFinishRegistration.dispatch()
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            showError.dispatch()
            close.dispatch(true)
        }
    }

    // endregion public methods

}

/** AuthApi answers through AuthorizeCallback; this screen's handlers are a Callbacks.LoginCallback. */
private fun CredentialsLoginCallback.asAuthorizeCallback() = object : AuthorizeCallback {
    override fun onAuthorize(loginResponse: ILogin) = this@asAuthorizeCallback.onAuthorize(loginResponse)
    override fun onCredentialsIncorrect(message: String?) = this@asAuthorizeCallback.onCredentialsIncorrect(message)
    override fun onRegistrationNotFinished(vendor: AuthVendor?) = this@asAuthorizeCallback.onRegistrationNotFinished()
    override fun onError(processErrorInfo: ProcessErrorInfo?) = this@asAuthorizeCallback.onError(processErrorInfo)
}
