/*
 * A single-method functional interface, so a lambda can receive each availability change.
 */
package unnamed

fun interface AvailabilityListener {
    fun onAvailabilityChanged(available: Boolean)
}
