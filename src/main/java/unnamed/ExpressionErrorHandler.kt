package unnamed

/**
 * Receives an error message for an expression context.
 */
fun interface ExpressionErrorHandler {
    /**
     * Called with the context of the failing expression and its message.
     */
    fun onError(expressionContext: com.yandex.div.evaluable.a, message: String)
}
