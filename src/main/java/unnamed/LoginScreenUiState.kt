/*
 * Immutable snapshot of login inputs, error text and button/progress flags.
 */
package unnamed

data class LoginScreenUiState (
    val loginInput: String,
    val passwordInput: String,
    val errorMessage: String?,
    val loginBtnEnabled: Boolean,
    val loginInProgress: Boolean
)
