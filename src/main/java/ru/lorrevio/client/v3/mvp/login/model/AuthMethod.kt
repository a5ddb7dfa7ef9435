/*
 * A sign-in choice: a social provider with its OauthVendor, or fingerprint.
 */
package ru.lorrevio.client.v3.mvp.login.model

import ru.lorrevio.client.model.OauthVendor

abstract class AuthMethod {
    class SocialAuthMethod(val vendor: OauthVendor) : AuthMethod()
    object FingerprintAuthMethod : AuthMethod()
}
