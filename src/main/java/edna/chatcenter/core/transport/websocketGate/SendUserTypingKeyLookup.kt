/*
 * Reads the dependency stored under the given DIKeys value on every invoke; a missing value, or
 * any value that is not a String, yields null through as?.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.DIKeys
import edna.chatcenter.core.serviceLocator.core.ServiceLocator

private class SendUserTypingKeyLookup(private val key: DIKeys): Function0<String?> {
    override fun invoke(): String? = ServiceLocator.getDependencyByKey(key) as? String?
}
