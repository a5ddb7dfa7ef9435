/*
 * Sends auth and registration events tagged with the sign-in method, then refreshes user
 * properties from the account. The method is saved to session settings first, by code or by
 * vendor, and a later sendAuthSuccessEvent or sendRegistrationEvent reads it, sends it once and
 * clears it. The saving call has to come before the sending call, or the event is skipped.
 */
package ru.lorrevio.client.analytics.firebase

import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.analytics.AuthAnalyticsEndpoint
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.domain.social.AuthVendor

class FirebaseAuthEndpoint @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val sessionSettingsGateway: ISessionSettingsGateway
) : AuthAnalyticsEndpoint {

    /**
     * The !! makes a null argument throw; a non-null value replaces whatever method was stored
     * before.
     */
    override fun saveLastRegAuthMethod(authRegMethod: String?) {
        sessionSettingsGateway.lastRegAuthMethodForAnalitycs = authRegMethod!!
    }

    /**
     * Maps the vendor to the short code that later becomes the event's method param, for example
     * GOOGLE stores "g+". INSTAGRAM and any other vendor leave the stored value as it was.
     */
    override fun saveLastRegAuthMethodByVendor(vendor: AuthVendor) {
        when (vendor) {
            AuthVendor.FACEBOOK -> saveLastRegAuthMethod("fb")
            AuthVendor.VK_CONNECT -> saveLastRegAuthMethod("vk")
            AuthVendor.MAILRU -> saveLastRegAuthMethod("mail")
            AuthVendor.GOOGLE -> saveLastRegAuthMethod("g+")
            AuthVendor.YANDEX -> saveLastRegAuthMethod("ya")
            AuthVendor.ODNOKLASSNIKI -> saveLastRegAuthMethod("ok")
            AuthVendor.INSTAGRAM -> {
            }
            else -> {
            }
        }
    }

    override fun sendAuthSuccessEvent() {
        val regAuthMethod = sessionSettingsGateway.lastRegAuthMethodForAnalitycs
        if (!TextUtils.isEmpty(regAuthMethod)) {
            FirebaseEvent.Builder("auth_event").addParam("method", regAuthMethod).build().send()
            // Because the method is cleared after sending, a second call with no new save sends no
            // event but still refreshes user properties.
            clearLastRegAuthMethod()
        }
        updateUserProperties()
    }

    override fun sendRegistrationEvent() {
        val lastRegAuthMethod = sessionSettingsGateway.lastRegAuthMethodForAnalitycs
        if (!TextUtils.isEmpty(lastRegAuthMethod)) {
            FirebaseEvent.Builder("reg_event").addParam("method", lastRegAuthMethod).build().send()
            clearLastRegAuthMethod()
        }
        updateUserProperties()
    }

    private fun clearLastRegAuthMethod() {
        sessionSettingsGateway.lastRegAuthMethodForAnalitycs = ""
    }

    /**
     * Reads gender, avatar and VIP state from the account at call time and turns the two flags
     * into fixed labels such as "NoPhoto" and "VIP".
     */
    private fun updateUserProperties() {
        val gender = accountGateway.getGender().toString()
        val mainPhoto = if (accountGateway.hasAvatar()) "Photo" else "NoPhoto"
        val haveVip = if (accountGateway.hasVip()) "VIP" else "NotVip"
        setUserProperties(gender, mainPhoto, haveVip)
    }

    private fun setUserProperties(gender: String, mainPhoto: String, haveVip: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(MambaApplication.getContext())
        firebaseAnalytics.setUserProperty("Sex", gender)
        firebaseAnalytics.setUserProperty("MainPhoto", mainPhoto)
        firebaseAnalytics.setUserProperty("VIP", haveVip)
    }

}
