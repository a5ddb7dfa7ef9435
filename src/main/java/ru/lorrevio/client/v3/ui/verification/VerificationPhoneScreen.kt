/*
 * Lays out the phone verification form: a description, a phone input, an optional password input
 * and a start button pinned to the bottom of the screen. All displayed state comes from uiState,
 * and every edit or click is passed straight to the caller's lambdas. The screen itself only
 * decides which fields to show. LoadingIndicator receives uiState.isInitializing and wraps the
 * whole form.
 */
package ru.lorrevio.client.v3.ui.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.PhoneInputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.Spacing
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.LoadingIndicator
import unnamed.PasswordInputField
import unnamed.PhoneValue
import unnamed.PrimaryAccentButton
import unnamed.VerificationPhoneUiState

@Composable
fun VerificationPhoneScreen(
    uiState: VerificationPhoneUiState,
    timer: Color,
    onPhoneChanged: (PhoneValue) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onStartClick: () -> Unit
) {
    // The timer parameter is used as the background colour, and the top bar slot is left empty.
    Scaffold(
        topBar = {},
        containerColor = timer,
        contentWindowInsets = toolbarWindowInsets()
    ) {
        // Scaffold's inner padding is applied here so the content stays clear of the window insets
        // passed above.
        LoadingIndicator(modifier = Modifier.padding(it), isLoading = uiState.isInitializing) {
            val dimens = Spacing

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed gap from the top that does not use the Spacing scale applied below.
                Spacer(Modifier.height(159.dp))
                Text(
                    text = stringResource(R.string.verification_phone_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    style = AppTypography.subtitle3,
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(dimens.large))
                // Only a change callback is passed; the field is given no value from uiState.
                PhoneInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.medium),
                    onValueChange = onPhoneChanged::invoke,
                )
                Spacer(Modifier.height(dimens.medium))
                // The password field and its trailing gap appear only when uiState requires a
                // password. The weighted spacer below absorbs the height difference, so the button
                // stays at the bottom either way.
                if (uiState.isPasswordRequired) {
                    PasswordInputField(
                        value = uiState.passwordInput,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.medium)
                            .padding(bottom = dimens.medium),
                        hintId = R.string.signin_password_hint,
                        onValueChange = onPasswordChanged::invoke,
                    )
                    Spacer(Modifier.height(dimens.medium))
                }
                // Takes all space left in the column, pushing the button to the bottom edge.
                Spacer(Modifier.weight(1f))
                // Enabled and loading states come directly from uiState, and the click is
                // forwarded unchanged to onStartClick.
                PrimaryAccentButton(
                    modifier = Modifier
                        .padding(dimens.medium)
                        .fillMaxWidth(),
                    size = ComponentSize.LARGE,
                    onClick = onStartClick::invoke,
                    text = stringResource(R.string.password_verification_button),
                    enabled = uiState.isStartVerificationBtnEnabled,
                    isLoading = uiState.isStartVerificationInProgress
                )
            }
        }
    }
}
