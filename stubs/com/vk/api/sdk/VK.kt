// Stand-in for the VK API client (VK API, not available to this build): it keeps the token that
// sign-in saves, and can send no request: the VK API answers only where a test's own call sets
// [VK.api], and then only with a token saved.
package com.vk.api.sdk

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.requests.VKRequest
import com.vk.dto.common.id.UserId
import java.io.IOException
import org.json.JSONObject

object VK {

    private class Token(val userId: UserId, val accessToken: String, val expiresAtMs: Long)

    @Volatile
    private var token: Token? = null

    /**
     * [expiresInSec] of 0 or less means a token that doesn't expire; [createdMs] is when it was
     * issued.
     */
    fun saveAccessToken(userId: UserId, accessToken: String, secret: String?, expiresInSec: Int, createdMs: Long) {
        val expiresAtMs = if (expiresInSec > 0) createdMs + expiresInSec * 1000L else Long.MAX_VALUE
        token = Token(userId, accessToken, expiresAtMs)
    }

    fun isLoggedIn(): Boolean {
        val saved = token ?: return false
        return saved.expiresAtMs > System.currentTimeMillis()
    }

    fun logout() {
        token = null
    }

    /** The VK API: a method and its parameters to the answer's JSON; none here. */
    @Volatile
    var api: ((method: String, params: Map<String, String>) -> JSONObject)? = null

    fun <T> executeSync(request: VKRequest<T>): T {
        val answer = api ?: throw IOException("${request.method}: the VK API can't be reached")
        // The API's error 5: the call carries no valid token.
        if (!isLoggedIn()) throw VKApiExecutionException(5, request.method, false, "User authorization failed")
        return request.parse(answer(request.method, request.params))
    }
}
