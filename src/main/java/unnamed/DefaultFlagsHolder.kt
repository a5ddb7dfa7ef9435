/*
 * Holds one FlagState(false) instance and returns that same instance on every call.
 */
package unnamed

private val DEFAULT_FLAGS: FlagState =
    FlagState(false)

fun defaultFlags(): FlagState = DEFAULT_FLAGS
