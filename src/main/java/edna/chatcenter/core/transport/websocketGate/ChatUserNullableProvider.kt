/*
 * Supplies the optional ChatUser through a no-argument function, resolving it from the locator
 * each time it is called.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatUser
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [ChatUser], returns `null` if not resolvable. */
internal object ChatUserNullableProvider : Function0<ChatUser?> {
    /**
     * The result is null when nothing is registered and also when the instance is not a ChatUser.
     */
    override fun invoke(): ChatUser? =
        LocatorContext.locator.resolveInstanceOrNull(ChatUser::class)?.instance as? ChatUser
}
