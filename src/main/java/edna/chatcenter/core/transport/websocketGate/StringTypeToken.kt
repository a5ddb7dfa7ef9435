package edna.chatcenter.core.transport.websocketGate

import unnamed.TypeHolder

/**
 * Captures the `String` type argument for a typed lookup.
 */
internal class StringTypeToken : TypeHolder<String>()
