/*
 * Hands back the same ChatConfigCore it was built with on every call.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatConfigCore

internal class ChatConfigSupplier(
    private val config: ChatConfigCore,
) : () -> ChatConfigCore {
    override fun invoke(): ChatConfigCore = config
}
