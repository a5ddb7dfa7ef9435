/*
 * Reads the ServiceLocator dependency for the held key on each call, returning null when it is not
 * a String.
 */
package edna.chatcenter.core.transport.websocketGate

class ClientOfflineKeyLookup2(private val key: edna.chatcenter.core.serviceLocator.core.DIKeys) : () -> String? {
    override fun invoke(): String? =
        edna.chatcenter.core.serviceLocator.core.ServiceLocator.getDependencyByKey(key) as? String
}
