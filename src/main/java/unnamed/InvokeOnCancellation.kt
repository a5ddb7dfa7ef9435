/*
 * An l99 whose v callback passes the cause to handler; u returns false.
 */
package unnamed

class InvokeOnCancellation(private val handler: (Throwable?) -> Unit) : l99() {
    override fun u(): Boolean = false

    override fun v(cause: Throwable?) {
        handler.invoke(cause)
    }
}
