package unnamed

/**
 * Event of a restore code sent by SMS: the code's length, the resend timeout, the phone as shown and the login
 * (the phone in E.164) the code was sent for.
 */
data class CodeSent(
    val codeLength: Int,
    val timeout: Int,
    val phone: String,
    val login: String
)
