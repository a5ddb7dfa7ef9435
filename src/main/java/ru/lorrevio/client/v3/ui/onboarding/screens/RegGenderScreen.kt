/*
 * Shows the gender step of registration: a heading and a prompt stacked above two full-width
 * buttons, one per Gender value. The screen keeps no state of its own. A tap only calls
 * onGenderChoose with MALE or FEMALE, and the caller decides what happens next.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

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

import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryWhiteButton

import unnamed.AppTheme
import unnamed.AppTypography
import unnamed.UiToken

@Composable
fun RegGenderScreen(
    onGenderChoose: (Gender) -> Unit
) {
    // fillMaxSize plus systemBarsPadding keeps the content clear of the status and navigation
    // bars. Children are placed top to bottom in the order written, so the order of the spacers
    // sets the vertical rhythm of the screen.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
    ) {
        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.screenLogoSeparatorSpacing)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = UiToken.Onboarding.textHorizontalPadding),
            text = stringResource(R.string.reg_gender_title),
            color = AppTheme.colors.text.primary,
            style = AppTypography.Heading5Bold
        )
        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.contentSpacing)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = UiToken.Onboarding.textHorizontalPadding),
            text = stringResource(R.string.reg_my_gender),
            color = AppTheme.colors.text.primary,
            style = AppTypography.Subtitle1Medium
        )

        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.buttonsSeparatorSpacing)
        )

        // A single size shared by both buttons keeps them identical, so change it here rather than
        // on each button.
        val buttonSize = ComponentSize.LARGE
        // The buttons are inset by contentSpacing, while the texts above use
        // textHorizontalPadding, so their left edges line up only when those two tokens are equal.
        PrimaryWhiteButton(
            onClick = { onGenderChoose(Gender.MALE) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = UiToken.Onboarding.contentSpacing),
            size = buttonSize,
            text = stringResource(R.string.male),
            icon = R.drawable.ic_select_man,
        )

        Spacer(
            modifier = Modifier.height(UiToken.Onboarding.buttonsSpacing)
        )

        // No Spacer follows this button, so the column's content ends right after it and any
        // remaining height stays empty below.
        PrimaryWhiteButton(
            onClick = { onGenderChoose(Gender.FEMALE) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = UiToken.Onboarding.contentSpacing),
            size = buttonSize,
            text = stringResource(R.string.female),
            icon = R.drawable.ic_select_woman,
        )
    }
}
