package ru.lorrevio.client.v3.domain.usecase.social.vk

import com.vk.id.AccessToken

/** How a VK ID sign-in ended: a token, an authorization code to exchange, the user's cancel, or a failure. */
sealed class VkAuthResult {

    class Success(val accessToken: AccessToken) : VkAuthResult()

    /** The code to exchange for a token, with the state and the PKCE verifier that the request was made with. */
    class Code(val code: String, val state: String, val codeVerifier: String, val deviceId: String) : VkAuthResult()

    object Canceled : VkAuthResult()

    object Failed : VkAuthResult()
}
