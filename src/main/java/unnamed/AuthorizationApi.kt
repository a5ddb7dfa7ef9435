/*
 * Declares sign-in by several credentials: a secret key, a login and password, a secret key with a
 * uid, an OAuth token or code, an ID token, or a PKCE exchange. These calls deliver their results
 * to a LoginCallback rather than returning them. getOauthVendors instead suspends and returns a
 * Result4, and fetchSession answers on a StringResultCallback.
 */
package unnamed

import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.LoginCallback
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest

/**
 * Login calls of AuthorizationController: each hands its result to the caller's LoginCallback.
 */
interface AuthorizationApi {
    /**
     * Only this call and loginWithPassword take the resolveErrors flag.
     */
    fun loginBySecretKey(secretKey: String, loginCallback: LoginCallback, resolveErrors: Boolean)

    fun loginWithPassword(login: String, password: String, loginCallback: LoginCallback, resolveErrors: Boolean)

    fun loginByUid(secretKey: String, uid: String, loginCallback: LoginCallback)

    /**
     * The vendor-based logins (this one, loginByOauthCode and loginByPkce) each take the vendor, a
     * platform id and an install link alongside the credential.
     */
    fun loginWithOauthToken(
        type: AuthVendor,
        authToken: LoginOauthRequest.AccessToken,
        platformId: String,
        installLink: String,
        loginCallback: LoginCallback
    )

    /**
     * Returns its outcome wrapped in Result4 instead of using a callback, so it must be called
     * from a coroutine.
     */
    suspend fun getOauthVendors(): Result4<List<OauthVendor>>

    fun loginByOauthCode(
        type: AuthVendor,
        code: String,
        state: String,
        platformId: String,
        installLink: String,
        loginCallback: LoginCallback
    )

    fun loginByIdToken(token: String, installLink: String, loginCallback: LoginCallback)

    /**
     * Sends both the code and its codeVerifier, together with the state and a device id.
     */
    fun loginByPkce(
        type: AuthVendor,
        platformId: String,
        code: String,
        codeVerifier: String,
        state: String,
        deviceId: String,
        installLink: String,
        loginCallback: LoginCallback
    )

    /**
     * Takes no credentials and reports on a StringResultCallback rather than a LoginCallback.
     */
    fun fetchSession(callback: StringResultCallback)
}
