/*
 * Snapshot of five boolean flags describing network connectivity.
 */
package unnamed

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
    val isBlocked: Boolean
)
