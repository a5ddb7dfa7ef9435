/*
 * Builds the Authorization header only for a ChatAuth in the locator whose method is HEADERS and
 * whose token is not blank; otherwise it returns an empty map and the request goes without it.
 */
package edna.chatcenter.core.transport

import edna.chatcenter.core.ChatAuthType
import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.serviceLocator.core.LocatorContext

/** The headers that authorize the SDK's requests, from the ChatAuth the app authorized with. */
class AuthHeadersProvider {
    fun getAuthHeaders(): Map<String, String> {
        // The locator is read at each call, so a ChatAuth changed later applies to the next
        // request.
        val auth = LocatorContext.locator.resolveInstanceOrNull(ChatAuth::class)?.instance as? ChatAuth
        val token = auth?.token
        if (auth == null || auth.method != ChatAuthType.HEADERS || token.isNullOrBlank()) return emptyMap()
        val scheme = auth.scheme
        // Scheme "Bearer" with token "abc" gives "Bearer abc"; a blank scheme gives "abc".
        return mapOf(AUTHORIZATION to if (scheme.isNullOrBlank()) token else "$scheme $token")
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
