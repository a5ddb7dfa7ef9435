/*
 * Returns an empty string on every call and holds no state.
 */
package edna.chatcenter.core.transport.websocketGate

internal object EmptyOnClosedText : () -> String { override fun invoke(): String = "" }
