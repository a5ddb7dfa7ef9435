/*
 * Yields the same empty string on every invocation, with no state.
 */
package edna.chatcenter.core.transport.websocketGate

internal object EmptyOnClosingText : () -> String { override fun invoke(): String = "" }
