/*
 * Returns the registered ChatConfigCore, fetched from the shared locator on each invoke, or null
 * when it is absent or the stored instance has another type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatConfigCore
import edna.chatcenter.core.serviceLocator.core.LocatorContext

private object SendRegisterDeviceWithoutStateChangingChatConfigCoreLookup: Function0<ChatConfigCore?> {
    override fun invoke(): ChatConfigCore? = LocatorContext.locator.resolveInstanceOrNull(ChatConfigCore::class)?.instance as? ChatConfigCore
}
