package com.vk.superapp.api.states

/** What a sign-in is made with: a login, its password and the session id of the flow, if any. */
class VkAuthState private constructor(
    val login: String,
    val password: String,
    val sid: String?,
) {
    companion object {

        fun byLogin(login: String, password: String, sid: String?): VkAuthState = VkAuthState(login, password, sid)
    }
}
