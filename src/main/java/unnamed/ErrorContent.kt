package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction

/** Error state of the events screen: [ContentError], whose button asks for the list again. */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    onAction: (ScreenAction) -> Unit,
) {
    ContentError(modifier = modifier, onRefresh = { onAction(ScreenAction.RefreshRequested) })
}
