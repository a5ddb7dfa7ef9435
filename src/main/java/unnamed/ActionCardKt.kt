/*
 * Draws a tappable card filled with colorMode.background, showing the title in a one-line pill
 * label and, if present, a one-line description below it. The label takes its colours from the
 * theme, while the description text uses colorMode.content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    colorMode: ColorMode,
    title: String,
    description: String?,
    onClick: () -> Unit,
) {
    // Remembered so that every recomposition reuses the same LabelShape instance instead of
    // building a new one.
    val shape = remember { LabelShape() }
    // Modifier order matters here. Clip comes first, so the background and the click ripple are
    // both cut to the large shape. Padding comes after clickable, so the 8 dp inset still responds
    // to taps.
    Box(
        modifier = modifier
            .clip(AppShapes.shapeLarge)
            .background(color = colorMode.background)
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 8.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is centred in the column and cut with an ellipsis once it would need a
            // second line.
            BasicText(
                text = title,
                modifier = Modifier
                    .background(AppTheme.colors.label.background, shape)
                    .padding(horizontal = 22.dp, vertical = 6.dp)
                    .align(Alignment.CenterHorizontally),
                style = AppTypography.body1.copy(color = AppTheme.colors.label.content),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Null and empty descriptions both skip this text, and the card then shows only the
            // title.
            if (!description.isNullOrEmpty()) {
                BasicText(
                    text = description,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    style = AppTypography.caption1.copy(color = colorMode.content),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
