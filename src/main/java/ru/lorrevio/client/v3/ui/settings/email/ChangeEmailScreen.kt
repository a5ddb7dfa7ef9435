/*
 * Renders the change-email flow from a ViewState and passes every user action out through
 * caller-supplied lambdas, keeping no state of its own beyond remembered values derived from that
 * state. ChangeEmailScreen chooses one of three bodies by the state's type: the email and password
 * form, a check-your-inbox confirmation built with CheckEmailScreenContent, or a loading
 * indicator. The form reads its input texts, error messages and checking flag from ViewState.Data.
 * It turns the error strings into InputError values for the fields and enables the primary button
 * only when the inputs are filled and there are no errors. The field values come only from the
 * state passed in, so edits sent through onEmailChanged and onPasswordChanged show up only through
 * a new state from the caller.
 */
package ru.lorrevio.client.v3.ui.settings.email

import unnamed.AppDimens
import unnamed.InputError
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.GhostButtonColors
import unnamed.LoadingIndicator
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import unnamed.GhostButton
import unnamed.PasswordInputField
import unnamed.PrimaryAccentButton

/**
 * Wraps the chosen body in a Scaffold whose toolbar is visible and shows a back arrow, and pads it
 * by the Scaffold's inner padding so it clears that toolbar. The three click handlers default to
 * no-ops, so a caller that omits one gets a button that does nothing.
 */
@Composable
internal fun ChangeEmailScreen(
    state: ChangeEmailViewModel.ViewState,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCheckEmailClick: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            composeToolbarWithTitle(
                rememberToolbarState(visible = true, showBackArrow = true)
            )
        },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets()
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            // Data and Success are matched by type, while Loading is matched by equality. Success
            // puts newEmail into the confirmation text, and its single button, like its back
            // press, calls onCheckEmailClick.
            when (state) {
                is ChangeEmailViewModel.ViewState.Data -> Content(
                    state = state,
                    onEmailChanged = onEmailChanged,
                    onPasswordChanged = onPasswordChanged,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick
                )

                is ChangeEmailViewModel.ViewState.Success -> CheckEmailScreenContent(
                    text = stringResource(
                        id = R.string.change_email_success_desc,
                        state.newEmail
                    ),
                    onClick = onCheckEmailClick
                )

                ChangeEmailViewModel.ViewState.Loading -> LoadingIndicator()
            }
        }
    }
}

/**
 * Lays out a vertically scrolling column with the title, subtitle, the two input fields and then
 * the two buttons. Only the primary button depends on validation.
 */
@Composable
private fun Content(
    state: ChangeEmailViewModel.ViewState.Data,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppDimens.topSpacing))

        Text(
            modifier = Modifier.padding(horizontal = AppDimens.titlePadding),
            text = stringResource(R.string.settings_list_email_title),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title1,
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing4))

        Text(
            modifier = Modifier.padding(horizontal = AppDimens.subtitlePadding),
            text = stringResource(R.string.change_email_title),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle1,
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing6))

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val emailErrorMessage = state.emailErrorMessage
            val passwordErrorMessage = state.passwordErrorMessage
            // Keyed on the message string, so a new InputError is made only when the message text
            // changes. A null message gives a null error.
            val emailError = remember(emailErrorMessage) {
                emailErrorMessage?.let { InputError(it) }
            }
            // Same rule as the email error: a new InputError is made only when the password
            // message changes, and null stays null.
            val passwordError = remember(passwordErrorMessage) {
                passwordErrorMessage?.let { InputError(it) }
            }

            InputField(
                modifierWrapper = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.spacing4),
                value = state.emailInput,
                onValueChange = onEmailChanged,
                label = stringResource(R.string.support_form_email),
                error = emailError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )

            Spacer(modifier = Modifier.height(AppDimens.spacing4))

            PasswordInputField(
                modifier = Modifier
                    .padding(horizontal = AppDimens.spacing4),
                value = state.passwordInput,
                onValueChange = onPasswordChanged,
                error = passwordError
            )

            Spacer(modifier = Modifier.height(AppDimens.spacing6))
        }

        // Takes the remaining height so the buttons stay at the bottom
        Spacer(modifier = Modifier.weight(1f).animateContentSize())

        // remember is keyed on the whole state, so each new state object rebuilds the
        // derivedStateOf, and the flag is recomputed from that snapshot. For example, if
        // areInputsFilled is true but hasNoErrors is false, isValid is false and the button is
        // disabled.
        val isValid by remember(state) {
            derivedStateOf { state.areInputsFilled && state.hasNoErrors }
        }
        // enabled comes only from isValid, while isChecking is passed separately as isLoading. A
        // tap goes straight to onPrimaryClick, with no further check here.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacing4),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.password_verification_button),
            enabled = isValid,
            onClick = onPrimaryClick,
            isLoading = state.isChecking
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing8))

        // The forgotten-password action is not gated by validation. Its tap goes to
        // onSecondaryClick whatever the field contents are.
        GhostButton(
            text = stringResource(R.string.i_dont_remember_password),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacing4),
            size = ComponentSize.LARGE,
            colors = GhostButtonColors.default(),
            onClick = onSecondaryClick
        )

        Spacer(modifier = Modifier.height(AppDimens.spacing8))
    }
}
