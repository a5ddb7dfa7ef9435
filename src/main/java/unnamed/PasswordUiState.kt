package unnamed

/** The onboarding's password step: the password typed so far. */
data class PasswordUiState(
    val inputPassword: String,
)
