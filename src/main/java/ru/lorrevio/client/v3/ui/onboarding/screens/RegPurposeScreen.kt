/*
 * Shows the purpose step of registration: a heading that greets the user by name, a question, and
 * one full-width button for each GoalValues constant. The name is read from the wrapped onboarding
 * state, and the chosen goal leaves the screen only through onPurposeChoosen. The two GoalValues
 * extensions at the bottom supply each button's icon and label, so the set of buttons and their
 * look follow the enum alone.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryWhiteButton
import ru.lorrevio.client.v3.ui.onboarding.GoalValues

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.RegOnboardingUiState
import unnamed.UiToken
import unnamed.WrappedState

@Composable
fun RegPurposeScreen(
    uiState: WrappedState<RegOnboardingUiState>,
    onPurposeChoosen: (GoalValues) -> Unit
) {
    // This is read once per composition. When the wrapped value changes, recomposition reads it
    // again and the heading shows the new userName.
    val state = uiState.value
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
    ) {
        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.screenLogoSeparatorSpacing)
        )
        // reg_purpose_title is a format string, and state.userName fills its argument.
        Text(
            modifier = Modifier
                .padding(horizontal = UiToken.Onboarding.textHorizontalPadding),
            text = stringResource(R.string.reg_purpose_title, state.userName),
            color = AppTheme.colors.text.primary,
            style = AppTypography.Heading5Bold
        )
        // This gap is a fixed 16.dp, unlike the token-based spacing used elsewhere on this screen.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = UiToken.Onboarding.textHorizontalPadding),
            text = stringResource(R.string.reg_purpose_question),
            color = AppTheme.colors.text.primary,
            style = AppTypography.Subtitle1Medium
        )
        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.buttonsSeparatorSpacing)
        )
        val buttonSize = ComponentSize.LARGE
        // Buttons appear in the enum's declaration order, so reordering the constants reorders the
        // screen. With the four constants mapped below, this produces four buttons.
        GoalValues.values().forEach { value ->
            PrimaryWhiteButton(
                onClick = { onPurposeChoosen(value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = UiToken.Onboarding.contentSpacing),
                size = buttonSize,
                text = stringResource(id = value.goalTitleRes()),
                icon = value.goalIconRes()
            )
            // A spacer is added after every button, including the last, so the column ends with
            // one extra buttonsSpacing gap.
            Spacer(
                modifier = Modifier.height(UiToken.Onboarding.buttonsSpacing)
            )
        }
    }
}


/**
 * The when has no else branch, so adding a GoalValues constant without a matching case here stops
 * compilation. This ensures every generated button has an icon.
 */
@DrawableRes
fun GoalValues.goalIconRes(): Int = when (this) {
    GoalValues.COMMUNICATION -> R.drawable.ic_communication
    GoalValues.FLIRT -> R.drawable.ic_flirt
    GoalValues.RELATIONSHIP -> R.drawable.ic_relationship
    GoalValues.UNDECIDED -> R.drawable.ic_undecided
}

/**
 * This is the same exhaustive mapping for the button label. A new goal needs a case in both this
 * function and goalIconRes.
 */
@StringRes
fun GoalValues.goalTitleRes(): Int = when (this) {
    GoalValues.COMMUNICATION -> R.string.reg_purpose_communication
    GoalValues.FLIRT -> R.string.reg_purpose_flirt
    GoalValues.RELATIONSHIP -> R.string.reg_purpose_relationship
    GoalValues.UNDECIDED -> R.string.reg_purpose_undecided
}
