package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A card of the encounters stack (an ad, the error card): its content clipped to a 16dp rounded
 * shape over [backgroundColor], filling the card's place, as [CardSurface] draws a profile card.
 */
@Composable
fun PeopleCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colors.background.card,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor),
    ) {
        content()
    }
}
