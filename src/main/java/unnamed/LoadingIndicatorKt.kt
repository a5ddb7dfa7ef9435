package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.OwnCircularProgressIndicator

private val INDICATOR_SIZE = 48.dp

/**
 * The screens' loading spinner, centred in the space the modifier gives it (at most 48dp wide and
 * high; a smaller space gives a smaller spinner).
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialThemeHolder.colors.accent.secondary,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        OwnCircularProgressIndicator(
            modifier = Modifier
                .sizeIn(maxWidth = INDICATOR_SIZE, maxHeight = INDICATOR_SIZE)
                .fillMaxSize(),
            color = color,
        )
    }
}

/**
 * Content with the spinner over it while [isLoading]. The content is composed in both cases, so
 * a screen that flips between loading and loaded keeps its content in place.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        content()
        if (isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
