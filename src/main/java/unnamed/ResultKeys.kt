package unnamed

/**
 * The fragment-result keys the onboarding listens on. Social sign-in and verification are the keys
 * their screens post under ([RequestKeys]); the registration form's and the restored login's are
 * keys of their own, distinct from every other.
 */
object ResultKeys {
    fun socialAuth(): String = RequestKeys.socialAuth

    fun verification(): String = RequestKeys.verificationComplete()

    fun form(): String = "resultKey_form"

    fun restoreLogin(): String = "resultKey_restoreLogin"
}
