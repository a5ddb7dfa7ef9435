/*
 * Wraps another ByteSink2 and passes each write, flush, timeout and close call straight to it. It
 * is abstract, so a subclass overrides only the calls it needs to intercept.
 */
package unnamed

import okio.Buffer

abstract class ForwardingSink(private val delegate: ByteSink2) : ByteSink2 {
    fun delegate(): ByteSink2 {
        return delegate
    }

    /**
     * Returns the same delegate, exposed to Java under the JVM name _deprecated_delegate.
     */
    @get:Deprecated("delegate")
    @get:JvmName("_deprecated_delegate")
    val _deprecated_delegate: ByteSink2
        get() = delegate

    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() = delegate.close()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
