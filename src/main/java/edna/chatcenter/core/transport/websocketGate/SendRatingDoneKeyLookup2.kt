/*
 * Performs the same lookup as SendRatingDoneKeyLookup: the value stored under the given DIKeys on
 * each call, or null when it is absent or not a String.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.DIKeys
import edna.chatcenter.core.serviceLocator.core.ServiceLocator

private class SendRatingDoneKeyLookup2(private val key: DIKeys): Function0<String?> {
    override fun invoke(): String? = ServiceLocator.getDependencyByKey(key) as? String?
}
