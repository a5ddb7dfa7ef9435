package edna.chatcenter.core.formatters

/** Writes the JSON bodies of the messages that the SDK sends. */
class JsonFormatter
