/*
 * Displays a LoadingIndicator as the loading state, inside a composable that takes a modifier and
 * an action callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction

@Composable
fun EventsLoadingState(
    modifier: Modifier = Modifier,
    onAction: (ScreenAction) -> Unit,
) {
    LoadingIndicator()
}
