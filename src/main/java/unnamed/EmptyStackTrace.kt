/*
 * Shared zero-length stack trace array for wherever an empty trace is needed.
 */
package unnamed

val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()
