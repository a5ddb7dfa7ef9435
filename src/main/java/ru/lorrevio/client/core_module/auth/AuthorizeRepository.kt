/*
 * Auth facade for the app layer: login by secret key or by credentials, OAuth and Google token
 * login, registration through a form, and online or offline logout. Its OAuth and Google methods
 * take no installLink. Its doLogin overloads default fromResolveAuthStrategy to false, so most
 * callers pass only credentials and a callback.
 */
package ru.lorrevio.client.core_module.auth

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest

interface AuthorizeRepository {
    fun doLogin(secretKey: String, callback: Callbacks.LoginCallback, fromResolveAuthStrategy: Boolean = false)

    fun doLogin(
        login: String,
        password: String,
        callback: Callbacks.LoginCallback,
        fromResolveAuthStrategy: Boolean = false
    )

    fun getRegistrationForm(callback: Callbacks.FormBuilderCallback)

    fun registerUser(formBuilder: FormBuilder, callback: Callbacks.RegistrationCallback)

    /**
     * The callback is nullable, so logout can run without a listener. offlineLogout takes no
     * callback at all.
     */
    fun logout(callback: Callbacks.LogOutCallback?)

    fun offlineLogout()

    fun doOauthLogin(
        vendor: AuthVendor,
        authToken: LoginOauthRequest.AccessToken,
        appId: String,
        callback: Callbacks.LoginCallback
    )

    fun doOauthLoginByCode(
        vendor: AuthVendor,
        code: String,
        state: String,
        appId: String,
        callback: Callbacks.LoginCallback
    )

    fun getOauthVendors(callback: Callbacks.OauthVendorsCallback)

    fun requestOauthGoogleLoginToken(idToken: String, callback: Callbacks.LoginCallback)
}
