/*
 * Shows the email registration step: a heading and explanation, an email field, a register button,
 * and a row of other sign-in methods. The screen keeps no state of its own; the email text, the
 * field error and the progress flag all come from EmailUiState, and every action goes out through
 * a callback. A typed character reaches the field only after the caller stores it back into the
 * state's email value. The sign-in method list is handed to CircleAuthMethods still wrapped in
 * State, so it is read there and not here.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.onboarding.AuthState

import unnamed.AppDimens
import unnamed.AppTypography
import unnamed.InputError
import unnamed.MaterialThemeHolder
import unnamed.EmailUiState

@Composable
internal fun RegEmailScreen(
    uiState: State<EmailUiState>,
    regSignInMethods: State<List<AuthState>>,
    onEmailInput: (String) -> Unit,
    onRegisterClick: () -> Unit,
    navigateToSignInMethod: (AuthState) -> Unit,
) {
    // Reading uiState.value subscribes this screen to changes in email, error and loginInProgress.
    val state = uiState.value
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The top gap reuses the button-height dimension, which leaves space at the top of the
        // screen above the heading.
        Spacer(modifier = Modifier.height(AppDimens.HeightButtonSize))

        Text(
            text = stringResource(R.string.let_is_met),
            modifier = Modifier.padding(horizontal = AppDimens.PaddingHorizontal),
            style = AppTypography.headline2,
            color = MaterialThemeHolder.colors.text.primary,
        )

        Spacer(modifier = Modifier.height(AppDimens.SpaceDefault))

        Text(
            text = stringResource(R.string.reg_email_text),
            modifier = Modifier.padding(horizontal = AppDimens.PaddingHorizontal),
            style = AppTypography.body1,
            color = MaterialThemeHolder.colors.text.primary,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The field is controlled: it shows state.email and passes state.error to InputField, so
        // it shows only what the caller writes back after onEmailInput.
        InputField(
            modifierWrapper = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.SpaceDefault),
            value = state.email,
            onValueChange = onEmailInput,
            hint = stringResource(R.string.input_email),
            error = state.error,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        // Keeps a fixed 40dp gap between the email field and the register button.
        Spacer(modifier = Modifier.height(40.dp))

        // enabled is fixed at true, so the button's loading appearance comes only from state.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.SpaceDefault),
            text = stringResource(R.string.register),
            onClick = onRegisterClick,
            size = ComponentSize.LARGE,
            enabled = true,
            loading = state.loginInProgress
        )

        // Uses the larger vertical padding dimension to separate the register action from the
        // alternative sign-in block.
        Spacer(modifier = Modifier.height(AppDimens.PaddingVerticalLg))

        // Only this caption and the method row are centred, because the Column stacks from the top
        // and aligns its children to the start by default.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 22.dp),
            text = stringResource(R.string.sign_in_text),
            style = AppTypography.body2,
            textAlign = TextAlign.Center,
            color = MaterialThemeHolder.colors.text.primary,
        )

        // Applies the default spacing between the sign-in caption and the row of method icons.
        Spacer(modifier = Modifier.height(AppDimens.SpaceDefault))

        // The AuthState that CircleAuthMethods reports is passed unchanged to
        // navigateToSignInMethod.
        CircleAuthMethods(
            onMethodPicked = navigateToSignInMethod,
            methods = regSignInMethods,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = AppDimens.SpaceDefault)
        )
    }
}
