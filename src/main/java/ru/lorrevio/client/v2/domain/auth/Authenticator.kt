/*
 * Defines the contract each social login provider implements and the callback it reports through.
 * A caller binds a fragment with initClient, passes the provider's OAuth data with
 * updateOauthVendor where the provider needs it, then starts the flow with authenticate. The
 * extension below adapts that callback to the shape the social login API takes.
 */
package ru.lorrevio.client.v2.domain.auth

import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.ILogin
import unnamed.AuthorizeCallback

interface Authenticator {

    val socialVendor : AuthVendor

    fun initClient(fragment: MvpFragment)

    fun updateOauthVendor(_oauthVendor: OauthVendor)

    /**
     * In both shown implementations, results arrive only after initClient has bound a fragment.
     */
    fun authenticate()

    interface Callback : Callbacks.LoginCallback {

        fun onCancel(text: String?)

        fun requestVendorUpdate()

        fun onInternalError(text: String?)

    }
}

/** An authenticator's login callback as AuthApi.loginWithSocial takes it (one to one; the vendor is dropped). */
fun Callbacks.LoginCallback.asAuthorizeCallback(): AuthorizeCallback = object : AuthorizeCallback {
    override fun onAuthorize(loginResponse: ILogin) = this@asAuthorizeCallback.onAuthorize(loginResponse)
    override fun onCredentialsIncorrect(message: String?) = this@asAuthorizeCallback.onCredentialsIncorrect(message)
    override fun onRegistrationNotFinished(vendor: AuthVendor?) = this@asAuthorizeCallback.onRegistrationNotFinished()
    override fun onError(processErrorInfo: ProcessErrorInfo?) = this@asAuthorizeCallback.onError(processErrorInfo)
}
