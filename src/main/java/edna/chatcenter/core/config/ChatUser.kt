/*
 * Describes a chat user by identifier, optional name and a string map. It derives the client name
 * to display from the ChatConfigCore registered in the service locator and an Android string
 * resource.
 */
package edna.chatcenter.core.config

import edna.chatcenter.core.R
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.serviceLocator.core.LocatorContext

data class ChatUser internal constructor(
    val identifier: String,
    val name: String? = null,
    val data: Map<String, String>? = null
) {
    val clientNameString: String
        get() {
            // The lazy delegate is local to the getter, so the config is resolved again on each
            // read and nothing is cached.
            val chatConfigCore: ChatConfigCore by lazy {
                LocatorContext.locator
                    .resolveInstance(ChatConfigCore::class).instance as ChatConfigCore
            }
            val chatClient = ContextHolder.context.getString(R.string.ecc_chat_client_name)
            // For example, if full names are enabled but the name is null, the resource string is
            // still returned.
            return if (chatConfigCore.isShowClientFullNameInMessage) {
                name ?: chatClient
            } else {
                chatClient
            }
        }
}
