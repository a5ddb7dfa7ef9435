package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.transport.HistoryParser

/**
 * Each call creates a new HistoryParser; this object stores no instance.
 */
object HistoryParserProvider : () -> HistoryParser {
    override fun invoke(): HistoryParser {
        return HistoryParser()
    }
}
