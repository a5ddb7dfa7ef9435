package unnamed

import android.os.Bundle

/**
 * The support chat (edna): set-up and sign-in of the chat SDK for the current account, its push
 * messages and token, and sign-out. [ru.lorrevio.client.repository_module.edna.EdnaRepositoryImpl]
 * is the implementation.
 */
interface EdnaRepository {

    /** Hands a push message of the chat to the SDK, signing in first. */
    fun handlePushMessage(data: Bundle)

    /** Drops the cached chat user and signs the chat out, so the next sign-in fetches it anew. */
    fun refreshEdnaUserData()

    fun setPushToken(token: PushToken)

    /** Signs the current account in to the chat. */
    suspend fun authorizeEdna(): Result4<DefaultInstanceHolder>

    fun logoutEdna()

    /** Whether the server turns the chat on (never in debug builds). */
    fun isEdnaSupported(): Boolean

    /** Creates the chat client; signing in is [authorizeEdna]'s. */
    suspend fun setupEdna(): Result4<DefaultInstanceHolder>
}
