package unnamed

/** The user's e-mail as the API gives it to a mini app, with the signature of the answer. */
class AccountEmail(private val email: String, private val sign: String) {
    fun email(): String = email

    fun sign(): String = sign
}
