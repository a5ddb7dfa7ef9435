package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v3.ui.notice.PackingStyle

/**
 * A server notice over the whole screen (icon, title, text with links, auxiliary text, its action
 * buttons); while a chosen action runs a progress indicator shows over it.
 */
@Composable
fun NoticeScreen(
    uiState: State<NoticeUiState>,
    onPrimaryAction: (ActionButton) -> Unit,
    onSecondaryAction: (ActionButton) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    val state = uiState.value
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
        ) {
            UniNoticeContent(
                state = state,
                packingStyle = PackingStyle.SEPARATELY,
                onPrimaryClick = { state.primaryActionButton?.let(onPrimaryAction) },
                onAuxiliaryClick = { state.auxiliaryActionButton?.let(onSecondaryAction) },
                onUrlClick = { url ->
                    onLinkClick(url)
                    true
                }
            )
        }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The notice screen's frame: the app's theme and its background under [content].
 */
@Composable
fun NoticeScreenHost(content: @Composable () -> Unit) {
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary)
        ) {
            content()
        }
    }
}
