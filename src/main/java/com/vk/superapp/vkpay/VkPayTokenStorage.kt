package com.vk.superapp.vkpay

/** The VK Pay mini app's secure token, kept for the app's run after the user confirmed it with biometrics. */
object VkPayTokenStorage {
    @Volatile
    private var authToken: String? = null

    fun getAuthToken(): String? = authToken

    /** Keeps [token]; null removes it. */
    fun saveAuthToken(token: String?) {
        authToken = token
    }
}
