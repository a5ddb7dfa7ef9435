/*
 * Login result built from the "login", "authSecret" and "profileMini" keys and exposed through
 * ILogin, with the update notice and form builder fixed to null and isNew fixed to false.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.ProfileMini
import ru.lorrevio.client.v2.network.api.data.ILogin
import com.google.gson.annotations.SerializedName

class EmailSecretLoginResponse(
    @SerializedName("login") override val login: String?,
    @SerializedName("authSecret") override val authSecret: String?,
    @SerializedName("profileMini") private val profileMini: ProfileMini?,
) : RetrofitResponseApi6(), ILogin {
    override fun getMiniProfile() = profileMini
    override fun getAppUpdateReminderNotice(): Nothing? = null
    /**
     * Needs both a non-empty login and a profile, so login "abc" with a null profileMini gives
     * false.
     */
    override fun isAuthorized() = !login.isNullOrEmpty() && profileMini != null
    override fun isNew() = false
    override fun getFormBuilder() = null
}
