/*
 * Disposes its handle whenever it is invoked, whatever the cause, including null.
 */
package unnamed

internal class DisposeHandlerNode(
    val handle: Disposable2
) : CompletionHandlerNode() {

    override fun invokeImmediately(): Boolean {
        return false
    }

    override fun invoke(cause: Throwable?) = handle.dispose()
}
