/*
 * Supplies the optional ChatAuth through a no-argument function, resolving it from the locator on
 * every call.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.config.ChatAuth
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import kotlin.jvm.functions.Function0

/** Provider for [ChatAuth], returns `null` if not resolvable. */
internal object ChatAuthNullableProvider : Function0<ChatAuth?> {
    /**
     * The safe call and the safe cast both yield null, whether nothing is registered or the
     * instance is not a ChatAuth.
     */
    override fun invoke(): ChatAuth? =
        LocatorContext.locator.resolveInstanceOrNull(ChatAuth::class)?.instance as? ChatAuth
}
