/*
 * Bundles a token, scheme, signature and auth method, which defaults to headers, with an
 * encryption flag.
 */
package edna.chatcenter.core.config

import edna.chatcenter.core.ChatAuthType

data class ChatAuth internal constructor(
    val token: String?,
    val scheme: String?,
    val method: ChatAuthType = ChatAuthType.HEADERS,
    val signature: String?,
    val isEncrypted: Boolean = false
)
