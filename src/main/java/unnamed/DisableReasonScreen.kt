/*
 * Lays out a centred column that fills the width: the state's title in the primary text colour, a
 * spacer, its description in the secondary colour, a second spacer, and a large, full-width accent
 * button. All three texts come from string resources held in ScreenState, and a tap on the button
 * hands state.reason back to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason

/**
 * The sheet telling why a setting is disabled: title, description and one action button, which
 * reports the reason it was shown for.
 */
@Composable
fun DisableReasonScreen(
    state: ScreenState,
    onActionButtonClick: (SettingDisableReason) -> Unit
) {
    // AppDimens.contentPadding pads both sides, and AppDimens.sectionTop pads both the top and the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.sectionTop),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // state.title, state.desc and state.actionText are string resource ids, resolved with
        // stringResource each time the screen composes.
        Text(
            text = stringResource(state.title),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )
        // The title and the description are separated by titleSpacing, while the larger
        // buttonsTopSpacing below the description sets the button apart.
        Spacer(modifier = Modifier.height(AppDimens.titleSpacing))
        Text(
            text = stringResource(state.desc),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTypography.body1
        )
        Spacer(modifier = Modifier.height(AppDimens.buttonsTopSpacing))
        // The click lambda reads state.reason at the moment of the tap, so the caller learns which
        // reason the sheet was shown for without storing it itself.
        PrimaryAccentButton(
            onClick = { onActionButtonClick(state.reason) },
            modifier = Modifier.fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = stringResource(state.actionText)
        )
    }
}
