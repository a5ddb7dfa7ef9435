package unnamed

/**
 * One shared zero-length array, so callers need not allocate their own.
 */
object StackTraceUtils {

    /**
     * Shared empty stack trace.
     */
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()
}
