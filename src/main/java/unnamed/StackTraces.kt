/*
 * Shares one zero-length stack trace array for use wherever an empty trace is needed.
 */
package unnamed

internal val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()
