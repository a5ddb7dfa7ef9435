package unnamed

/**
 * The registration's email step: the email typed, its error, whether it is a valid address and
 * whether a login is running.
 */
data class EmailUiState(
    val email: String,
    val error: InputError?,
    val valid: Boolean,
    val loginInProgress: Boolean
)
