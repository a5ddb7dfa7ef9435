package unnamed

/**
 * Connection to Google's API client that is used only to reset the account choice
 * ([GoogleConnection]).
 */
interface GoogleConnector {

    /** Builds a new client and connects it; once connected the default account is cleared. */
    fun reconnect()

    /** Forgets the Google account chosen for social sign-in (on logout): a reconnect clears it. */
    fun clearSessions() {
        reconnect()
    }
}
