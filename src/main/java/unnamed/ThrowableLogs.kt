/*
 * Copies each stack frame of throwable, as class.method with its file and line, into a new span's
 * metadata, ends the metadata, then rethrows, so the call never returns normally.
 */
package unnamed

inline fun TracerFactory.logThrowable(
    category: String,
    name: String,
    throwable: Throwable,
): Nothing {
    val span = createSpan(category, name, null)
    val meta = span.metadata

    for (stackTraceElement in throwable.stackTrace) {
        meta.visitSource(
            stackTraceElement.className + "." + stackTraceElement.methodName,
            stackTraceElement.fileName,
            stackTraceElement.lineNumber,
        )
    }

    span.metadata.visitEnd()

    throw throwable
}
