/*
 * Single-method callback for an event without arguments, usable as a lambda.
 */
package unnamed

fun interface ActionCallback {
    fun onEvent()
}
