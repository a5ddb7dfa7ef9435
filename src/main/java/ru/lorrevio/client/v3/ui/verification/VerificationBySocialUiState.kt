/*
 * Immutable snapshot the social verification screen renders: input, phase, error and button flags.
 */
package ru.lorrevio.client.v3.ui.verification

data class VerificationBySocialUiState(
    val passwordInput: String,
    val state: VerificationBySocialViewModel.ScreenState,
    val passwordHasError: Boolean,
    val passwordCheckBtnEnabled: Boolean,
)
