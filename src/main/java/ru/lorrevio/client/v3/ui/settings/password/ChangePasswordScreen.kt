/*
 * A two-step password change screen: the user first types the current password, then types a new
 * one twice, and on success sees a message with a single button. ChangePasswordScreen chooses
 * between the form and the success message by the ViewState subtype. Content builds the form, and
 * currentPasswordEntered decides which fields, description, button text, click handler and enabled
 * check it uses. The screen keeps no text of its own: every edit goes out through the callbacks,
 * and the fields show only what the next state passes back in. The two top-level checks decide
 * whether the primary button is enabled, and Dimens holds the spacings.
 */
package ru.lorrevio.client.v3.ui.settings.password

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets

import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.ButtonStyle
import unnamed.Spacing
import unnamed.GhostButton
import unnamed.InfoContent
import unnamed.InputError
import unnamed.PasswordInputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton
import unnamed.styledTextResource as annotatedStringResource
import unnamed.ToolbarState

/**
 * Stateless entry point: the caller owns the ViewState and must answer each callback with a new
 * state, or typed text never appears in the fields.
 */
@Composable
fun ChangePasswordScreen(
    state: ChangePasswordViewModel.ViewState,
    onCurrentPasswordChanged: (String) -> Unit,
    onPasswordsChanged: (String, String) -> Unit,
    onSubmitClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val backgroundColor = AppTheme.colors.background.primary
    val windowInsets = toolbarWindowInsets()
    // The toolbar hides its back arrow on the Success state, so the success button becomes the way
    // out.
    Scaffold(
        topBar = {
            ComposeToolbar(
                ToolbarState(visible = true, showBackArrow = state !is ChangePasswordViewModel.ViewState.Success, showCloseIcon = false)
            )
        },
        containerColor = backgroundColor,
        contentWindowInsets = windowInsets,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            when (state) {
                is ChangePasswordViewModel.ViewState.Data -> {
                    Content(state, onCurrentPasswordChanged, onPasswordsChanged, onSubmitClick, onVerifyClick, onForgotPasswordClick)
                }
                // Success is matched by equality rather than with is, so it is a single object;
                // its button calls onBackClick.
                ChangePasswordViewModel.ViewState.Success -> {
                    InfoContent(
                        image = R.drawable.ic_gull_mail_200dp,
                        showProgress = false,
                        title = stringResource(R.string.change_password_success_title),
                        description = stringResource(R.string.change_password_success_desc),
                        buttonText = stringResource(R.string.button_rate_good),
                        onButtonClick = onBackClick::invoke,
                    )
                }
            }
        }
    }
}

/**
 * The three button callbacks default to empty lambdas, so Content can be called with only the two
 * text callbacks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Content(
    state: ChangePasswordViewModel.ViewState.Data,
    onCurrentPasswordChanged: (String) -> Unit,
    onPasswordsChanged: (String, String) -> Unit,
    onSubmitClick: () -> Unit = {},
    onVerifyClick: () -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(Dimens.screenTopSpacing))
        Text(
            text = stringResource(R.string.settings_list_change_password_title),
            modifier = Modifier.padding(horizontal = Dimens.titleHorizontalPadding),
            color = AppTheme.colors.text.primary,
            style = AppTextStyles.headline,
        )
        Spacer(Modifier.height(Dimens.contentPadding))
        // The description follows the step: the enter-current text before the current password is
        // accepted, the enter-new text after.
        Text(
            text = annotatedStringResource(
                if (state.currentPasswordEntered) R.string.change_password_enter_new else R.string.change_password_enter_current
            ),
            modifier = Modifier.padding(horizontal = Dimens.descriptionHorizontalPadding),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTextStyles.body,
        )
        Spacer(Modifier.height(Dimens.fieldSpacing))
        // A weight with fill = false lets this column take leftover height only up to its content,
        // so the buttons below stay on screen.
        Column(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
            // With no errorMessageResId, no string lookup is made and error stays null.
            val errorMessage = if (state.errorMessageResId != null) stringResource(state.errorMessageResId) else null
            // Rebuilt only when the resolved message text changes; an empty message is treated
            // like no message and gives no error.
            val error = remember(errorMessage) {
                if (!errorMessage.isNullOrEmpty()) InputError(errorMessage) else null
            }
            if (state.currentPasswordEntered) {
                // Each edit sends both new-password values, pairing the typed one with the other
                // field's current value, e.g. typing "ab" here while the repeat field holds "a"
                // calls onPasswordsChanged("ab", "a").
                PasswordInputField(
                    value = state.newPassword.first,
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                    hintId = R.string.new_password,
                    onValueChange = { onPasswordsChanged(it, state.newPassword.second) },
                )
                Spacer(Modifier.height(Dimens.fieldSpacing))
                // In this step the error is drawn only under the repeat field.
                PasswordInputField(
                    value = state.newPassword.second,
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                    error = error,
                    hintId = R.string.change_password_repeat_hint,
                    onValueChange = { onPasswordsChanged(state.newPassword.first, it) },
                )
            } else {
                // First step: a single field for the current password, carrying the error, with
                // edits passed straight to onCurrentPasswordChanged.
                PasswordInputField(
                    value = state.currentPassword,
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                    error = error,
                    onValueChange = onCurrentPasswordChanged,
                )
            }
            Spacer(Modifier.height(Dimens.buttonTopSpacing))
            // While the keyboard is hidden, the buttons are pushed to the bottom
            if (!WindowInsets.isImeVisible) {
                // This weighted spacer takes the column's spare height; when the keyboard shows it
                // is dropped, so the buttons sit right under the fields.
                Spacer(Modifier.weight(1f).animateContentSize())
            }
        }
        // Keyed on state, so every new ViewState instance derives the flag again; the check itself
        // reads only plain fields of the data.
        val currentPasswordValid by remember(state) { derivedStateOf { isCurrentPasswordFilled(state) } }
        val newPasswordValid by remember(state) { derivedStateOf { isNewPasswordValid(state) } }
        // Once the current password is entered the primary button calls onVerifyClick; before that
        // it calls onSubmitClick.
        val onClick = if (state.currentPasswordEntered) onVerifyClick else onSubmitClick
        val size = ComponentSize.LARGE
        // Enabled follows the check for the active step, and btnLoading shows the button's loading
        // state.
        PrimaryButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            size = size,
            text = stringResource(
                if (state.currentPasswordEntered) R.string.verification_accept else R.string.password_verification_button
            ),
            enabled = if (state.currentPasswordEntered) newPasswordValid else currentPasswordValid,
            loading = state.btnLoading,
        )
        // The forgot-password button appears only in the first step.
        if (!state.currentPasswordEntered) {
            Spacer(Modifier.height(Dimens.buttonSpacing))
            GhostButton(
                text = stringResource(R.string.i_dont_remember_password),
                size = size,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                colors = ButtonStyle.secondary(),
                onClick = onForgotPasswordClick::invoke,
            )
        }
        Spacer(Modifier.height(Dimens.buttonSpacing))
    }
}

/**
 * Enabled only when something is typed and no error is shown, so a shown error keeps the button
 * disabled until errorMessageResId becomes null.
 */
fun isCurrentPasswordFilled(data: ChangePasswordViewModel.ViewState.Data): Boolean =
    data.currentPassword.isNotEmpty() && data.errorMessageResId == null

/**
 * True only when both new-password entries are non-empty and no error is set; this check does not
 * compare the two entries, so a mismatch can only show through errorMessageResId.
 */
fun isNewPasswordValid(data: ChangePasswordViewModel.ViewState.Data): Boolean =
    data.newPassword.first.isNotEmpty() && data.newPassword.second.isNotEmpty() && data.errorMessageResId == null

// The gaps this screen reads, on the common spacing scale.
private object Dimens {
    val screenTopSpacing = Spacing.large
    val titleHorizontalPadding = Spacing.medium
    /**
     * The same medium gap serves as the side inset of fields and buttons and as the gap below the
     * title.
     */
    val contentPadding = Spacing.medium
    val descriptionHorizontalPadding = Spacing.medium
    val fieldSpacing = Spacing.small
    val buttonTopSpacing = Spacing.large
    val buttonSpacing = Spacing.small
}
