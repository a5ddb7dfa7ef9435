/*
 * A disposable handle that can also be stopped through cancel().
 */
package unnamed

internal interface CancellableHandle : DisposableHandle {
    fun cancel()
}
