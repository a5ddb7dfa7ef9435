/*
 * Immutable snapshot of the phone verification screen's loading, password and start-button state.
 */
package unnamed

data class VerificationPhoneUiState(
    val isInitializing: Boolean,
    val isPasswordRequired: Boolean,
    val passwordInput: String,
    val isStartVerificationBtnEnabled: Boolean,
    val isStartVerificationInProgress: Boolean
)
