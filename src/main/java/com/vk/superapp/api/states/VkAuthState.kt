package com.vk.superapp.api.states

/** What a sign-in is made with: a login, its password and the session id of the flow, if any. */
class VkAuthState private constructor(
    val login: String,
    val password: String,
    val sid: String?,
    val isAuthWithoutPassword: Boolean = false,
) {
    companion object {

        fun byLogin(login: String, password: String, sid: String?): VkAuthState = VkAuthState(login, password, sid)

        /** Signs in with the phone as login and no password when [isAuthWithoutPassword]. */
        fun byPhone(sid: String?, phone: String, isAuthWithoutPassword: Boolean): VkAuthState =
            VkAuthState(phone, "", sid, isAuthWithoutPassword)

        /** Signs in to [login]'s account with its passkey, without a password. */
        fun byPasskey(login: String, sid: String?): VkAuthState = VkAuthState(login, "", sid, isAuthWithoutPassword = true)

        /** Signs in with the account that another app on the device offers, without a login or password. */
        fun forSilentAuth(): VkAuthState = VkAuthState("", "", null, isAuthWithoutPassword = true)
    }
}
