package unnamed

/** Reports a non-fatal error: [message] followed by the [value] it is about. */
fun errorWithValue(message: String, value: Any?) {
    ErrorReporter.report(message + value)
}
