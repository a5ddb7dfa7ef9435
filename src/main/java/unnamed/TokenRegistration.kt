/*
 * Contract for reading and setting whether a token is registered, and for asking whether
 * registration is pending.
 */
package unnamed

interface TokenRegistration {

    fun isTokenRegistered(): Boolean
    fun setTokenRegistered(hasRegisteredToken: Boolean)
    fun isRegistrationPending(): Boolean
}
