package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatConfigCore

/**
 * Returns the config captured at construction, which may be null.
 */
internal class UpdateTransportConfig(
    private val config: ChatConfigCore?,
) : () -> ChatConfigCore? {
    override fun invoke(): ChatConfigCore? {
        return config
    }
}
