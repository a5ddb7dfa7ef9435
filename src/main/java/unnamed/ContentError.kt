package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R

/**
 * A screen's content that failed to load: the malfunction art, the error text and a button that
 * asks for it again.
 */
@Composable
fun ContentError(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
) {
    ListInfoWithResId(
        modifier = modifier,
        iconResId = R.drawable.ic_promo_malfunctions,
        title = stringResource(R.string.error_title),
        description = stringResource(R.string.network_error_text),
        buttonText = stringResource(R.string.button_update),
        onButtonClick = onRefresh
    )
}
