/*
 * Turns each login method of AuthorizationApi into a call on MambaNetworkCallsManager, then hands
 * the returned call key and the caller's callback to executeCall. Results come back through an
 * inner LoginCallbackHandler. Secret-key and password logins let the caller choose whether errors
 * are resolved internally. The email-secret login never resolves them, and every OAuth-style login
 * (token, code, ID token, PKCE) always does and carries its vendor. The handler maps the
 * response's authorization flag and numeric error types onto LoginCallback methods, while the
 * vendor list is a suspend Api5 call mapped to a Result.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByCodeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByIdTokenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByPKCERequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.OauthVendorsResponse

import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.AuthorizationApi
import unnamed.IgnorePolicies
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.LoginCallback
import ru.lorrevio.client.util.MambaUtils
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Result4 as Result
import unnamed.StringResultCallback
import unnamed.mapToResult

class AuthorizationController(
    private val callsManager: MambaNetworkCallsManager,
    private val api: Api5
) : ApiCallController(), AuthorizationApi {

    /**
     * The caller's resolveErrors is forwarded to the handler and no vendor is attached, unlike the
     * OAuth logins.
     */
    override fun loginBySecretKey(
        secretKey: String,
        loginCallback: LoginCallback,
        resolveErrors: Boolean
    ) = executeCall(
        callsManager.loginBySecret(
            secretKey,
            newLoginCallback(resolveErrors, null)
        ),
        loginCallback
    )

    /**
     * Besides the credentials, the request carries an app identifier and the device UUID read from
     * the application context.
     */
    override fun loginWithPassword(
        login: String,
        password: String,
        loginCallback: LoginCallback,
        resolveErrors: Boolean
    ) = executeCall(
        callsManager.loginWithPassword(
            login,
            password,
            "YOUR_APP_ID",
            MambaUtils.getUuid(MambaApplication.getContext()),
            newLoginCallback(resolveErrors, null)
        ),
        loginCallback
    )

    /**
     * Errors are never resolved internally here: the handler gets resolveErrors false, so any
     * error type it does not special-case goes straight to the caller's LoginCallback.
     */
    override fun loginByUid(secretKey: String, uid: String, loginCallback: LoginCallback) = executeCall(
        callsManager.loginByEmailSecret(secretKey, uid, newLoginCallback(false, null)),
        loginCallback
    )

    override fun loginWithOauthToken(
        type: AuthVendor,
        authToken: LoginOauthRequest.AccessToken,
        platformId: String,
        installLink: String,
        loginCallback: LoginCallback
    ) {
        // The request is filled through mutable properties, and vendor uses the enum's
        // stringRepresentation, the same wire name the code and PKCE requests use.
        val request = LoginOauthRequest().apply {
            vendor = type.stringRepresentation
            access_token = authToken
            appId = platformId
        }

        executeCall(
            callsManager.loginOauth(
                request,
                installLink,
                newLoginCallbackFor(type)
            ),
            loginCallback
        )
    }

    override suspend fun getOauthVendors(): Result<List<OauthVendor>> = api.getOauthVendors()
        .mapToResult(transform = ::extractVendors)

    override fun loginByOauthCode(
        type: AuthVendor,
        code: String,
        state: String,
        platformId: String,
        installLink: String,
        loginCallback: LoginCallback
    ) {
        val callback = newLoginCallbackFor(type)
        /*
            Хак для специального сообщения в случае, если активационная ссылка из whatsapp или telegram или viber
            была неактивной
         */
        callback.setSuccessMessage(
            when (type) {
                // Only these three messenger vendors suppress the AUTH_LINK_IS_INVALID_OR_EXPIRED
                // notice on success; every other vendor gets the pass policy.
                AuthVendor.WHATSAPP,
                AuthVendor.TELEGRAM,
                AuthVendor.VIBER -> IgnorePolicies
                    .withIgnored(listOf(NoticeId.AUTH_LINK_IS_INVALID_OR_EXPIRED.id))
                else -> IgnorePolicies.pass()
            }
        )
        executeCall(
            callsManager.loginByOauthCode(
                LoginOauthByCodeRequest(
                    code,
                    state,
                    type.stringRepresentation,
                    platformId
                ),
                installLink,
                callback
            ),
            loginCallback
        )
    }

    /**
     * The vendor is always GOOGLE for this login, and errors are resolved internally through
     * newLoginCallbackFor.
     */
    override fun loginByIdToken(
        token: String,
        installLink: String,
        loginCallback: LoginCallback
    ) = executeCall(
        callsManager.loginGoogleByIdToken(
            LoginOauthByIdTokenRequest(token),
            installLink,
            newLoginCallbackFor(AuthVendor.GOOGLE)
        ),
        loginCallback
    )

    /**
     * LoginOauthByPKCERequest takes its arguments by position in a different order from this
     * method's parameters (vendor, code, state, platformId, deviceId, codeVerifier), so swapping
     * two String arguments would still compile.
     */
    override fun loginByPkce(
        type: AuthVendor,
        platformId: String,
        code: String,
        codeVerifier: String,
        state: String,
        deviceId: String,
        installLink: String,
        loginCallback: LoginCallback
    ) = executeCall(
        callsManager.loginByPkceOauth(
            LoginOauthByPKCERequest(
                type.stringRepresentation,
                code,
                state,
                platformId,
                deviceId,
                codeVerifier
            ),
            installLink,
            newLoginCallbackFor(type)
        ),
        loginCallback
    )

    override fun fetchSession(callback: StringResultCallback) {
        val callKey = callsManager.logout(MessageCallbackHandler())

        executeCall(callKey, callback)
    }

    /**
     * Creates default LoginCallback for the given vendor that handles all callback errors internally.
     */
    private fun newLoginCallbackFor(type: AuthVendor) = newLoginCallback(
        true,
        type
    )

    /**
     * Creates default LoginCallback for given parameters.
     * @param resolveErrors - true to handle all callback errors internally, false to deliver to UI immediately.
     */
    private fun newLoginCallback(
        resolveErrors: Boolean,
        type: AuthVendor?
    ): ErrorHandlingCallback<ILogin> = LoginCallbackHandler(resolveErrors, type)

    /**
     * Bridges ILogin responses to a LoginCallback; resolveErrors decides whether error types it
     * does not special-case go to the superclass handling or directly to the callback.
     */
    private inner class LoginCallbackHandler constructor(
        private val resolveErrors: Boolean,
        private val type: AuthVendor?
    ) : ConfigurableCallback<ILogin, LoginCallback>() {

        // A response that arrives but reports isAuthorized false counts as a failure and reaches
        // onError with null instead of any error info.
        override fun deliverResponse(responseData: ILogin, callback: LoginCallback) =
            if (responseData.isAuthorized)
                callback.onAuthorize(responseData)
            else
                callback.onError(null)

        // errorType is checked in a fixed order: 5657 is dropped with no callback at all, and -5
        // always reports incorrect credentials, even when resolveErrors is true. Only after those
        // does resolveErrors choose the path. Example: errorType 71 with resolveErrors false calls
        // onCredentialsIncorrect, and with resolveErrors true it goes to super.handleErrorInfo.
        override fun handleErrorInfo(error: ProcessErrorInfo) {
            when (errorType) {
                5657 -> return

                -5 -> {
                    callback?.onCredentialsIncorrect(errorMessage)
                    return
                }

                else -> when {
                    resolveErrors -> super.handleErrorInfo(error)
                    else -> when (val callback = callback) {
                        null -> return
                        else -> when (errorType) {
                            // codes 0 and 71 are reported as rejected credentials
                            0, 71 -> callback.onCredentialsIncorrect(
                                errorMessage
                            )
                            else -> callback.onError(error)
                        }
                    }
                }
            }
        }

        // Codes 0 and 71 get the same rejected-credentials mapping as the unresolved branch above.
        override fun deliverError(error: ProcessErrorInfo, callback: LoginCallback) =
            when (errorType) {
                0, 71 -> callback.onCredentialsIncorrect(
                    errorMessage
                )
                // Error type 47 reaches onRegistrationNotFinished only through this method; the
                // unresolved branch of handleErrorInfo sends 47 to onError instead.
                47 -> callback.onRegistrationNotFinished()
                else -> callback.onError(error)
            }

        override val callback: LoginCallback? get() = resolveCallback(this)
    }

    /**
     * Delivers only the response's message text as a String. An empty response reaches onSuccess
     * with null rather than onError, and errors pass through unchanged.
     */
    private inner class MessageCallbackHandler : DataCallback<IApiData, StringResultCallback>() {
        override fun deliverResponse(responseData: IApiData, callback: StringResultCallback) {
            callback.onSuccess(responseData.message)
        }

        override fun onEmptyResponse(callback: StringResultCallback) = callback.onSuccess(null)

        override fun deliverError(
            error: ProcessErrorInfo,
            callback: StringResultCallback
        ) = callback.onError(error)

        override val callback: StringResultCallback? get() = resolveCallback(this)
    }

    companion object {

        private val callFlags = ApiCallController.DEFAULT_FLAGS or ApiCalls.ZERO

        /**
         * A null response and a null vendors field both yield an empty list, so getOauthVendors
         * never returns a null list on success.
         */
        private fun extractVendors(response: OauthVendorsResponse?) = response?.vendors ?: emptyList()
    }
}
