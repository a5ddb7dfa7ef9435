package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.formatters.JsonFormatter

/**
 * Each call creates a new JsonFormatter; this object stores no instance.
 */
object JsonFormatterProvider : () -> JsonFormatter {
    override fun invoke(): JsonFormatter {
        return JsonFormatter()
    }
}
