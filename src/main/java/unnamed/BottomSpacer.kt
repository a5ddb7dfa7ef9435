package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space closing a screen's content; its size and background come from [modifier]. */
@Composable
fun BottomSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
