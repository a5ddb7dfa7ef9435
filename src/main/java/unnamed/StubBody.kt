package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R

/**
 * The body of the unknown wave's stub screen (UnknownWaveStubFragment): a title and its one
 * action, [onClose].
 */
@Composable
fun StubBody(onClose: () -> Unit) {
    ListInfoWithResId(
        iconResId = null,
        title = stringResource(R.string.wave_unknown_stub_title),
        buttonText = stringResource(R.string.wave_unknown_stub_button),
        onButtonClick = onClose
    )
}
