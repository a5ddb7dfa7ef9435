/*
 * Models the states of a call connection. Only OnCall carries data: both participants and the
 * speaker flag.
 */
package unnamed

sealed class ConnectionState {
    data object Initial : ConnectionState()

    data object Connecting : ConnectionState()

    data object Finished : ConnectionState()

    data object Disconnected : ConnectionState()

    data object Error : ConnectionState()

    data class OnCall(
        val me: CallParticipant?,
        val opponent: CallParticipant?,
        val isSpeakerOn: Boolean,
    ) : ConnectionState()

    /**
     * Returns this when it is OnCall and null otherwise, so callers can chain ?. on the result.
     */
    fun asOnCall(): OnCall? =
        if (this is OnCall)
            this
        else
            null
}
