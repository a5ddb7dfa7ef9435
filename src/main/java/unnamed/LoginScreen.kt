/*
 * Renders the sign-in form from a State of LoginScreenUiState: a title, email and password fields,
 * a sign-in button and a forgot-password button in one scrollable column. The screen keeps no
 * input of its own; every edit and click leaves through the callbacks, and the caller sends
 * changes back through state. The error message in the state is turned into per-field errors, and
 * the sign-in button's loading and enabled flags come straight from the state. onEffectStart runs
 * when the screen enters composition and onEffectDispose when it leaves.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.text.input.KeyboardType

import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField

@Composable
fun LoginScreen(
    state: State<LoginScreenUiState>,
    onLoginChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onSignIn: () -> Unit,
    onEffectStart: () -> Unit,
    onEffectDispose: () -> Unit,
    onForgotPassword: () -> Unit
) {
    // Reading state.value here subscribes this composable to the State, so each new
    // LoginScreenUiState recomposes the form.
    val uiState = state.value
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scroll offset survives recomposition; scrolling keeps the lower fields and buttons
    // reachable on short screens.
    val scrollState = rememberScrollState()
    // safeDrawingPadding comes after verticalScroll, so the system-bar insets pad the scrolled
    // content rather than the scroll container itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .safeDrawingPadding()
            .padding(horizontal = AppSpacing.screenPadding)
    ) {
        Spacer(Modifier.size(AppSpacing.topSpacing))
        Text(
            text = stringResource(ru.lorrevio.client.R.string.sign_in),
            modifier = Modifier
                .padding(horizontal = AppSpacing.titlePadding),
            style = AppTypography.headline2,
            color = AppTheme.colors.foreground.primary
        )
        Spacer(Modifier.size(AppSpacing.blockSpacing))
        // Keyed on Unit, the effect runs once per entry into composition and is not restarted by
        // state changes, so the start and dispose callbacks each fire once per visit.
        DisposableEffect(Unit) {
            onEffectStart()
            onDispose { onEffectDispose() }
        }
        //Check error message
        val (emailErrorText, passwordErrorText) =
            remember (uiState.errorMessage) {
                // Recomputed only when errorMessage changes. A null or empty message clears both
                // field states. Otherwise the email field gets an InputError with null text and
                // only the password field carries the message.
                if (uiState.errorMessage.isNullOrEmpty()) {
                    null to null
                } else {
                    InputError(null) to InputError(uiState.errorMessage)
                }
            }
        // Autofill comes from the fields' semantics content types (email and password).
        InputField(
            modifierWrapper = Modifier
                .fillMaxWidth()
                .testTag("login_email_input_field"),
            value = uiState.loginInput,
            onValueChange = onLoginChange,
            label = stringResource(id = ru.lorrevio.client.R.string.support_form_email),
            error = emailErrorText,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            ),
            semantics = { contentType = ContentType.EmailAddress }
        )
        Spacer(Modifier.size(AppSpacing.screenPadding))
        // Unlike the email field, no label is passed here. The testTag strings on the fields and
        // buttons are the keys UI tests use to find these nodes, so renaming a tag affects any
        // test that looks it up.
        PasswordInputField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login_password_input_field"),
            value = uiState.passwordInput,
            onValueChange = onPasswordChange,
            error = passwordErrorText,
            semantics = { contentType = ContentType.Password },
        )
        Spacer(Modifier.size(AppSpacing.blockSpacing))
        // Enabled and loading come only from uiState, so this screen does no validation of its
        // own; a click hides the soft keyboard first, and if no keyboard controller is available
        // it just calls onSignIn.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login_sign_in_button"),
            size = ComponentSize.LARGE,
            text = stringResource(id = ru.lorrevio.client.R.string.sign_in),
            isLoading = uiState.loginInProgress,
            enabled = uiState.loginBtnEnabled,
            onClick = {
                keyboardController?.hide()
                onSignIn()
            }
        )
        Spacer(Modifier.size(AppSpacing.buttonSpacing))
        // onForgotPassword is passed through directly, so this button leaves the keyboard as it
        // is.
        GhostButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login_forgot_password_button"),
            size = ComponentSize.LARGE,
            text = stringResource(id = ru.lorrevio.client.R.string.i_dont_remember_password),
            onClick = onForgotPassword,
        )
    }
}
