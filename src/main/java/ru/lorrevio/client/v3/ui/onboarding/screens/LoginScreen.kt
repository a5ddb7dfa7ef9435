/*
 * Draws the sign-in form as one padded column: a title, a login field, a password field with a
 * show/hide toggle, a sign-in button and a restore-password button. All data comes from a
 * LoginUiState read on each recomposition, and every user action goes back out through callbacks.
 * The only state the screen keeps itself is the password visibility flag. While the screen is in
 * composition it asks for saved credentials, and it cancels that request when it leaves.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.SecondaryMambaButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Dimens
import unnamed.InputError
import unnamed.InputIconController
import unnamed.LoginUiState

/**
 * Callers own the state: typed text goes to onLoginInput and onPasswordInput, and only a new
 * uiState value puts it back into the fields.
 */
@Composable
fun LoginScreen(
    uiState: State<LoginUiState>,
    onLoginInput: (String) -> Unit,
    onPasswordInput: (String) -> Unit,
    onLoginClick: () -> Unit,
    requestSavedCredentials: () -> Unit,
    cancelCredentialsRequest: () -> Unit,
    navigateToRestorePassword: () -> Unit
) {
    // Reading value here subscribes this composable to uiState, so any change to LoginUiState
    // recomposes the whole form.
    val state = uiState.value
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = Dimens.contentPadding)
    ) {

        Spacer(modifier = Modifier.height(Dimens.topOffset))

        Text(
            text = stringResource(id = R.string.authorization_login_title),
            modifier = Modifier.padding(horizontal = Dimens.titlePadding),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title
        )

        Spacer(modifier = Modifier.height(Dimens.sectionGap))

        // Saved credentials are requested while the screen is shown
        DisposableEffect(Unit) {
            // Keyed on Unit, so the request runs once on entry and not on each recomposition; a
            // new callback instance does not restart it.
            requestSavedCredentials()
            onDispose {
                // Pairs with the request above, so a pending lookup does not outlive the screen.
                cancelCredentialsRequest()
            }
        }

        val error = state.error
        // An error marks both fields; its text is shown under the password field
        val (loginError, passwordError) = remember(error) {
            // A null or empty error clears both fields; for example, "" gives null to null rather
            // than an empty message.
            if (error.isNullOrEmpty()) {
                null to null
            } else {
                InputError(null) to InputError(error)
            }
        }

        InputField(
            modifier = Modifier.fillMaxWidth(),
            value = state.login,
            onValueChange = onLoginInput,
            label = stringResource(R.string.sign_in_login_input_label),
            state = loginError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            )
        )

        Spacer(modifier = Modifier.height(Dimens.contentPadding))

        // Held in remembered local state rather than in LoginUiState, so it resets when the screen
        // leaves composition.
        var passwordShowed by remember { mutableStateOf(false) }
        val eyeIcon =
            if (passwordShowed) R.drawable.ic_eye_close else R.drawable.ic_eye_open
        // Remembered per flag, so a new PasswordVisualTransformation is not built on every
        // recomposition; a shown password uses no transformation.
        val visualTransformation = remember(passwordShowed) {
            if (passwordShowed) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
        }
        // Rebuilt when the icon changes; the click flips passwordShowed, which swaps both the icon
        // (a closed eye while the password is shown) and the transformation.
        val eyeIconController = remember(eyeIcon) {
            InputIconController(
                id = eyeIcon,
                invokeButtonClick = { passwordShowed = !passwordShowed }
            )
        }
        InputField(
            modifier = Modifier.fillMaxWidth(),
            value = state.password,
            onValueChange = onPasswordInput,
            label = stringResource(R.string.sign_in_password_input_label),
            state = passwordError,
            toggleButtonStyle = eyeIconController,
            visualTransformation = visualTransformation
        )

        Spacer(modifier = Modifier.height(Dimens.sectionGap))

        // The enabled and loading flags come straight from LoginUiState, so the button never
        // decides on its own whether sign-in is allowed.
        PrimaryAccentButton(
            onClick = onLoginClick,
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = stringResource(id = R.string.authorization_login_title),
            isClickable = true,
            isLoading = state.isLoading,
            isEnabled = state.isLoginEnabled,
        )

        Spacer(modifier = Modifier.height(Dimens.buttonGap))

        SecondaryMambaButton(
            text = stringResource(id = R.string.sign_in_restore_button_label),
            size = ComponentSize.LARGE,
            modifier = Modifier.fillMaxWidth(),
            onClick = { navigateToRestorePassword() }
        )
    }
}
