package com.vk.superapp.api.dto.auth

/** The VK API's answer to a confirmed code: the session id that the sign-up goes on with. */
class VkAuthConfirmResponse(private val sid: String) {

    fun getSid(): String = sid
}
