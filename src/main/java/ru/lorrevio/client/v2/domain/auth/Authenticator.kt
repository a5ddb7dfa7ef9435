package ru.lorrevio.client.v2.domain.auth

import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * Common contract for social login; implementations that need an OAuth vendor read it from
 * updateOauthVendor, while the VK one ignores it.
 */
interface Authenticator {

    val socialVendor : AuthVendor

    fun initClient(fragment: MvpFragment)

    fun updateOauthVendor(_oauthVendor: OauthVendor)

    fun authenticate()

    interface Callback : Callbacks.LoginCallback {

        fun onCancel(text: String?)

        fun requestVendorUpdate()

        fun onInternalError(text: String?)

    }
}
