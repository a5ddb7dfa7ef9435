/*
 * Draws the promo code entry screen from a UiState snapshot and keeps no form state of its own: a
 * toolbar with a back arrow, a centered title and description, the code input, and an activation
 * button pinned to the bottom. Every user action goes out through the two callbacks, so what is
 * shown changes only when the caller passes a new state.
 */
package ru.lorrevio.client.feature.promocode.presentation.apply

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputField
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.input.InputFieldHeight
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.InputError as InputFieldError
import unnamed.PrimaryAccentButton
import unnamed.Spacing

@Composable
internal fun PromoCodeScreen(
    state: PromoCodeViewModel.UiState,
    onActivationClick: () -> Unit,
    onPromoCodeChange: (String) -> Unit
) {
    Scaffold(
        topBar = { ComposeToolbar(state = rememberToolbarState(visible = true, showBackArrow = true)) },
        containerColor = AppTheme.colors.background.primary,
        contentWindowInsets = toolbarWindowInsets(),
    ) { paddingValues ->
        val incorrectErrorText = stringResource(id = R.string.setting_promo_code_incorrect)
        // The error is shown only while the current code is marked as incorrect
        val errorText = remember(state.isIncorrect, state.promoCode) {
            // Keying on promoCode as well rebuilds this value on each edit. Because
            // onPromoCodeChanged resets isIncorrect to false, typing after a failed attempt clears
            // the message.
            if (state.isIncorrect) {
                InputFieldError(incorrectErrorText)
            } else {
                null
            }
        }
        // The scaffold's top and bottom padding keep the content below the toolbar and within the
        // content insets, while the horizontal side padding comes from Spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.medium)
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed gap above the title that does not depend on screen height.
            Spacer(modifier = Modifier.height(90.dp))
            Text(
                text = stringResource(id = R.string.setting_promo_code),
                style = AppTypography.title1,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = stringResource(id = R.string.setting_promo_code_description),
                style = AppTypography.body2,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.medium)
            )
            // Each keystroke goes straight to onPromoCodeChanged, and the field shows whatever
            // promoCode the next state holds, so the view model owns the text.
            InputField(
                modifierWrapper = Modifier
                    .padding(top = Spacing.large),
                value = state.promoCode,
                onValueChange = onPromoCodeChange,
                height = InputFieldHeight.Large,
                label = stringResource(id = R.string.enter_promocode),
                error = errorText
            )
            // The weighted spacer takes all leftover height of the full-size column, which pushes
            // the button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // The button is enabled only for a non-blank code: typing three spaces gives
            // couldBeActivated false and a disabled button. The spinner needs both flags, so it
            // shows while a request is in flight. The test tag lets UI tests find the button.
            PrimaryAccentButton(
                onClick = onActivationClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.large, bottom = Spacing.medium)
                    .testTag("activate_btn"),
                size = ComponentSize.LARGE,
                text = stringResource(id = R.string.use_promo_code),
                enabled = state.couldBeActivated,
                isLoading = state.couldBeActivated && state.isChecking,
            )
        }
    }
}
