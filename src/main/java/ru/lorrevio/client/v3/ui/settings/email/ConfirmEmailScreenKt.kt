/*
 * Renders the email confirmation screen from a view state supplied by the caller. Inside a
 * scaffold with a toolbar, it switches between an input form, a full-screen loader and a success
 * message. ConfirmEmailScreen picks the branch by the state's type, and ConfirmEmailContent lays
 * out the form and sends text edits and button presses back through caller callbacks. The form
 * holds no copy of the input, so the caller must feed each edit back as a new view state for the
 * field to change. The button's enabled flag is derived from the Data state, and every gap comes
 * from the private Dimens scale.
 */
package ru.lorrevio.client.v3.ui.settings.email

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarIcon
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import unnamed.RightToolbarIcons
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.Spacing
import ru.lorrevio.client.v3.ui.common.compose.ui.component.FullsizeBirdLoader as FullscreenLoader
import unnamed.InputError
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton as PrimaryButton

@Composable
fun ConfirmEmailScreen(
    viewState: ConfirmEmailViewModel.ViewState,
    onEmailChanged: (String) -> Unit,
    onConfirmClick: () -> Unit = {},
    onBackToSettings: () -> Unit = {}
) {
    Scaffold(
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
        topBar = {
            ComposeToolbar(
                state = rememberToolbarState(visible = true, showBackArrow = true),
                trailIcons = if (viewState is ConfirmEmailViewModel.ViewState.Success) {
                    RightToolbarIcons(ToolbarIcon(R.drawable.ic_cross_black))
                } else null
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Data and Success are matched with is, so any of their subtypes reach these branches,
            // while Loading is compared as a single object.
            when (viewState) {
                is ConfirmEmailViewModel.ViewState.Data -> {
                    ConfirmEmailContent(
                        viewState = viewState,
                        onEmailChanged = onEmailChanged,
                        onButtonClick = onConfirmClick
                    )
                }
                ConfirmEmailViewModel.ViewState.Loading -> {
                    FullscreenLoader()
                }
                is ConfirmEmailViewModel.ViewState.Success -> {
                    // The new address from the state is formatted into the success string, so the
                    // message names the email that was confirmed.
                    CheckEmailScreenContent(
                        text = stringResource(R.string.confirm_email_success_desc, viewState.newEmail),
                        onClick = onBackToSettings
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is required by WindowInsets.isImeVisible, which is read further down to hide the
 * flexible spacer while the keyboard is open.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConfirmEmailContent(
    viewState: ConfirmEmailViewModel.ViewState.Data,
    onEmailChanged: (String) -> Unit,
    onButtonClick: () -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Dimens.topSpacing))
        Text(
            text = stringResource(R.string.settings_list_email_title),
            modifier = Modifier.padding(horizontal = Dimens.titlePadding),
            color = AppTheme.colors.text.primary,
            style = AppTypography.title1
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        Text(
            text = stringResource(R.string.confirm_email_title),
            modifier = Modifier.padding(horizontal = Dimens.subtitlePadding),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body1
        )

        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // weight(1f, fill = false) lets this section take at most the height left over without
        // being stretched to it, which keeps the button below the field and on screen.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false)
        ) {
            val errorText = viewState.emailErrorMessage
            // Keyed on the message text, so a new InputError is built only when the message
            // changes, and a null message gives a null error passed to the field.
            val error = remember(errorText) {
                errorText?.let { InputError(it) }
            }
            InputField(
                modifierWrapper = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                value = viewState.emailInput,
                onValueChange = onEmailChanged,
                label = stringResource(id = R.string.support_form_email),
                error = error,
                enabled = viewState.emailEditable,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )

            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            // Takes the free height only while the keyboard is hidden
            if (!WindowInsets.isImeVisible) {
                Spacer(modifier = Modifier.weight(1f).animateContentSize())
            }
        }

        val buttonEnabled by remember(viewState) {
            derivedStateOf {
                !viewState.hasError && viewState.emailInput.isNotEmpty()
            }
        }

        // While isConfirming is true the button shows its loading look; whether it accepts presses
        // still comes only from buttonEnabled.
        PrimaryButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            size = ComponentSize.LARGE,
            text = stringResource(id = R.string.confirm_email_button),
            enabled = buttonEnabled,
            loading = viewState.isConfirming
        )

        Spacer(modifier = Modifier.height(Dimens.bottomSpacing))
    }
}

// The gaps this screen reads, on the common spacing scale.
private object Dimens {
    val topSpacing = Spacing.large
    val titlePadding = Spacing.medium
    /**
     * The same gap is used below the title and as the horizontal padding of both the field and the
     * button, so changing it moves all three.
     */
    val contentPadding = Spacing.medium
    val subtitlePadding = Spacing.medium
    val sectionSpacing = Spacing.medium
    val bottomSpacing = Spacing.medium
}
