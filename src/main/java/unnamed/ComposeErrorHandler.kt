package unnamed

/**
 * Declared as an extension, so implementations are called on the thrown Throwable. composeNode may
 * be null.
 */
interface ComposeErrorHandler {
    /**
     * Перехват ошибки, случившейся в композиции
     * @return true, если исключение обработано
     */
    fun Throwable.handleCompositionError(composeNode: Any?): Boolean
}
