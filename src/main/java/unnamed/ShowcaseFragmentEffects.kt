package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift.GiftsShowcase
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.gift.GiftsShowcaseAction
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState

/**
 * Content of the compose gifts showcase (GiftsShowcaseFragment.ShowcaseScreen): GiftsShowcase with
 * the view model's state (empty while it loads or failed), its send button enabled once the showcase
 * is loaded and no purchase runs.
 */
@Composable
fun ShowcaseFragmentEffects(state: ShowcaseUiState<*>, onEvent: (GiftsShowcaseAction) -> Unit) {
    val shown = state.asShowcase()
    GiftsShowcase(
        state = shown?.showcase as? GiftsShowcaseState ?: GiftsShowcaseState(),
        isVisible = shown != null && !shown.isPurchasing,
        onAction = onEvent,
    )
}
