package edna.chatcenter.core.authorization.phase

/**
 * Sealed interface describing all possible states of a user authorization.
 */
sealed interface AuthPhase {

    /**
     * Default state. No user is authorized.
     */
    data object NotAuthorized : AuthPhase

    /**
     * A user is being authorized.
     *
     * @property clientId The id of the user being authorized.
     */
    data class Authorizing(val clientId: String) : AuthPhase

    /**
     * A user is authorized.
     *
     * @property clientId The id of the authorized user.
     */
    data class Authorized(val clientId: String) : AuthPhase

    /**
     * A user switch is in flight.
     *
     * @property previousClientId Id of the previously active user, or `null` on first-time
     *   login.
     * @property pendingClientId Id of the user being activated.
     */
    data class SwitchingUser(
        val previousClientId: String?,
        val pendingClientId: String,
    ) : AuthPhase
}
