package unnamed

/**
 * The password restore screen's state: the login typed, whether the last request failed, whether
 * the login is an email or phone the restore can use, and loading.
 */
data class RestorePasswordState(
    val login: String,
    val hasError: Boolean,
    val isLoginValid: Boolean,
    val isLoading: Boolean,
)
