package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction

/**
 * Error state of the events screen: the malfunction art, the error text and a button that asks for
 * the list again (RefreshRequested).
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    onAction: (ScreenAction) -> Unit,
) {
    ListInfoWithResId(
        modifier = modifier,
        iconResId = R.drawable.ic_promo_malfunctions,
        title = stringResource(R.string.error_title),
        description = stringResource(R.string.network_error_text),
        buttonText = stringResource(R.string.button_update),
        onButtonClick = { onAction(ScreenAction.RefreshRequested) }
    )
}
