/*
 * A shared closeable whose close does nothing, for callers that need one.
 */
package unnamed

object NoOpCloseable : AutoCloseableBase, AutoCloseable {
    override fun close() {}
}
