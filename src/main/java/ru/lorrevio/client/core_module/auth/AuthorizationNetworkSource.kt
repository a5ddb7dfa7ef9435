/*
 * Network-level auth operations: login by password or secret key, OAuth login by access token or
 * by authorization code, Google ID-token login, listing OAuth vendors, and logout. Each call
 * returns nothing and reports through a callback. Unlike the repository contract, the OAuth and
 * Google calls here take an explicit installLink, and both doLogin overloads require
 * fromResolveError with no default.
 */
package ru.lorrevio.client.core_module.auth

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest

interface AuthorizationNetworkSource {
    fun doLogin(
        login: String,
        password: String,
        callback: Callbacks.LoginCallback,
        fromResolveError: Boolean
    )

    fun doLogin(
        secretKey: String,
        callback: Callbacks.LoginCallback,
        fromResolveError: Boolean
    )

    fun doOauthLogin(
        vendor: AuthVendor,
        authToken: LoginOauthRequest.AccessToken,
        appId: String,
        installLink: String,
        callback: Callbacks.LoginCallback
    )

    fun doOauthLoginByCode(
        vendor: AuthVendor,
        code: String,
        state: String,
        appId: String,
        installLink: String,
        callback: Callbacks.LoginCallback
    )

    fun getOauthVendors(callback: Callbacks.OauthVendorsCallback)

    fun logout(callback: Callbacks.ApiCallback)

    fun requestOauthGoogleLoginToken(
        idToken: String,
        installLink: String,
        callback: Callbacks.LoginCallback
    )
}
