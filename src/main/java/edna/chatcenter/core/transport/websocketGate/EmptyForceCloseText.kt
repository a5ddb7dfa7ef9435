/*
 * Supplies a constant empty string each time it is invoked.
 */
package edna.chatcenter.core.transport.websocketGate

internal object EmptyForceCloseText : () -> String { override fun invoke(): String = "" }
