package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.transport.MessageParser

/**
 * Each call creates a new MessageParser; this object stores no instance.
 */
object MessageParserProvider : () -> MessageParser {
    override fun invoke(): MessageParser {
        return MessageParser()
    }
}
