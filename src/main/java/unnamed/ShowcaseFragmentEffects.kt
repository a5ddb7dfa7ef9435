package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift.GiftsShowcaseAction
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState

/**
 * Content of the compose gifts showcase (GiftsShowcaseFragment.ShowcaseScreen): the send button of
 * GiftsShowcase's bottom panel (same button, size, text and test tag), enabled once the showcase is
 * loaded and no purchase runs. GiftsShowcase's gift list is not drawn: it needs GiftsShowcaseState
 * and GiftVO, which the tree lacks.
 */
@Composable
fun ShowcaseFragmentEffects(state: ShowcaseUiState<*>, onEvent: (GiftsShowcaseAction) -> Unit) {
    val shown = state.asShowcase()
    PrimaryAccentButton(
        onClick = { onEvent(GiftsShowcaseAction.SendClick) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .testTag("send_gift_btn"),
        size = ComponentSize.LARGE,
        text = stringResource(R.string.gift_showcase_send_button),
        enabled = shown != null && !shown.isPurchasing,
    )
}
