/*
 * Returns one shared zero-length stack trace array rather than allocating a new one per call.
 */
package unnamed

internal object EmptyStackTraces {

    private val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    fun getEmptyStackTrace(): Array<StackTraceElement> {
        return EMPTY_STACK_TRACE
    }

}
