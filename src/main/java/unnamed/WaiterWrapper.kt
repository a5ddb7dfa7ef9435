/*
 * Wraps a Waiter only to label it in toString output.
 */
package unnamed

class WaiterWrapper(private val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
