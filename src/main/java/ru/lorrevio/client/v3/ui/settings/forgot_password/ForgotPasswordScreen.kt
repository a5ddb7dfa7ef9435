/*
 * Shows the password-recovery screen, picking its content from the view model's State. In Restore
 * state it shows a heading, a description, the email and a restore button. In Success state it
 * shows a check-your-email message with the email put into the text. ForgotPasswordScreen wraps
 * the content in a Scaffold with the app toolbar, and ForgotPasswordContent draws the restore
 * form. Neither function keeps state: the restore button calls onEmailChange and the success
 * content's button calls onClick, both supplied by the caller.
 */
package ru.lorrevio.client.v3.ui.settings.forgot_password

import unnamed.ToolbarState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.settings.email.CheckEmailScreenContent
import ru.lorrevio.client.v3.ui.settings.forgot_password.ForgotPasswordViewModel.State
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.PrimaryAccentButton
import unnamed.Spacing

@Composable
fun ForgotPasswordScreen(
    email: String,
    state: State,
    onEmailChange: (email: String) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The back arrow is shown only in Success state, and the close icon is never shown, so the
    // Restore form's toolbar has no navigation icon.
    Scaffold(
        topBar = {
            composeToolbarWithTitle(
                state = ToolbarState(visible = true, showBackArrow = state is State.Success, showCloseIcon = false),
            )
        },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) {
        // padding(it) applies the Scaffold's inner padding so the content is kept clear of the
        // toolbar and window insets.
        Box(
            modifier = Modifier.fillMaxSize().padding(it),
            contentAlignment = Alignment.Center
        ) {
            // This when is a statement with no else branch, so any other State subtype would leave
            // the box empty.
            when (state) {
                is State.Restore -> {
                    ForgotPasswordContent(
                        email = email,
                        state = state,
                        onEmailChange = onEmailChange
                    )
                }

                State.Success -> {
                    CheckEmailScreenContent(
                        text = stringResource(R.string.forgot_password_success_desc, email),
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
fun ForgotPasswordContent(
    email: String,
    state: State.Restore,
    onEmailChange: (email: String) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 181 dp top padding sets the heading's distance from the top of the column.
        Text(
            text = stringResource(R.string.restore_password),
            modifier = Modifier.padding(
                start = Spacing.medium,
                top = 181.dp,
                end = Spacing.medium
            ),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.headline2
        )
        Text(
            text = stringResource(R.string.forgot_password_desc),
            modifier = Modifier.padding(top = Spacing.medium),
            color = AppTheme.colors.text.primary,
            style = AppTypography.subtitle3,
        )
        Text(
            text = email,
            modifier = Modifier.padding(top = Spacing.medium),
            color = AppTheme.colors.text.primary,
            style = AppTypography.subtitle2,
        )

        // The weighted spacer takes the column's leftover height, so the button and bottom gap sit
        // after the free space instead of under the email.
        Spacer(modifier = Modifier.weight(1f))

        // The button sends the shown email to onEmailChange, so it submits the address rather than
        // editing it. Its loading look follows state.loading, while enabled stays fixed at true.
        PrimaryAccentButton(
            onClick = { onEmailChange(email) },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Spacing.medium),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.restore_profile_button),
            enabled = true,
            isLoading = state.loading
        )

        Spacer(modifier = Modifier.height(Spacing.medium))
    }
}
