/*
 * Shows the gender step of registration: a greeting, a short prompt and two full-width buttons
 * stacked from the top inside the system-bar insets. The screen keeps no state. Each button passes
 * a fixed Gender to onGenderSelected, so the caller decides what happens next.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun RegGenderScreen(
    onGenderSelected: (Gender) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Pushes the heading down from the top inset by the title spacing.
        Spacer(
            modifier = Modifier.height(AppDimens.titleTopSpacing)
        )

        // Both texts share the same horizontal padding, so their edges line up.
        Text(
            modifier = Modifier
                .padding(horizontal = AppDimens.textHorizontalPadding),
            text = stringResource(id = R.string.hello_lets_get_acquainted),
            color = AppTheme.colors.text.primary,
            style = AppTypography.headline2
        )

        Spacer(
            modifier = Modifier.height(AppDimens.contentSpacing)
        )

        Text(
            modifier = Modifier
                .padding(horizontal = AppDimens.textHorizontalPadding),
            text = stringResource(id = R.string.tell_about_yourself_its_help),
            color = AppTheme.colors.text.primary,
            style = AppTypography.subtitle3
        )

        // Separates the texts from the button group by a larger gap than the one between the two
        // buttons.
        Spacer(modifier = Modifier.height(AppDimens.buttonsTopSpacing))

        // Always enabled and never loading, so each tap reports the choice at once. Tapping twice
        // calls onGenderSelected twice, and the screen does nothing to prevent it.
        PrimaryWhiteButton(
            onClick = { onGenderSelected(Gender.MALE) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentSpacing),
            size = ComponentSize.LARGE,
            text = stringResource(id = R.string.im_a_man),
            icon = R.drawable.ic_man_black,
            enabled = true,
            isLoading = false
        )

        // The only gap between the two choice buttons.
        Spacer(
            modifier = Modifier.height(AppDimens.buttonsSpacing)
        )

        // Mirrors the first button and differs only in text, icon and the FEMALE value.
        PrimaryWhiteButton(
            onClick = { onGenderSelected(Gender.FEMALE) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentSpacing),
            size = ComponentSize.LARGE,
            text = stringResource(id = R.string.im_a_woman_young),
            icon = R.drawable.ic_woman_black,
            enabled = true,
            isLoading = false
        )
    }
}
