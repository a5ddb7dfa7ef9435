/*
 * Reads a string configuration value stored under a DIKeys entry, looking it up in the service
 * locator each time it is invoked.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.DIKeys
import edna.chatcenter.core.serviceLocator.core.ServiceLocator
import kotlin.jvm.functions.Function0

/** Provider for string-like dependencies from ServiceLocator by [DIKeys]. */
internal class StringDependencyProvider(private val key: DIKeys) : Function0<String?> {
    /**
     * The safe cast returns null when the lookup gives null or a value that is not a String.
     */
    override fun invoke(): String? = ServiceLocator.getDependencyByKey(key) as? String
}
