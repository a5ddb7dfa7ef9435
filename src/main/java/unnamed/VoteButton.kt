/*
 * Draws the heart and count as one row whose look depends only on isVoted and whose tap handling
 * depends only on isEnabled, so a disabled button still shows its count and voted state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

/**
 * A photo's like button with its vote count: the heart is accent-coloured once voted; clicks
 * reach [onClick] only while [isEnabled].
 */
@Composable
fun VoteButton(
    votes: Int,
    isVoted: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters: clip comes before clickable so the press ripple stays inside the
    // rounded shape, padding comes after it so the horizontal padding is part of the tap area, and
    // heightIn keeps the row at least 32dp tall.
    Row(
        modifier = Modifier
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so screen readers announce only the count text.
        Icon(
            painter = painterResource(R.drawable.ic_heart_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isVoted) AppTheme.colors.accent.primary else Color.White,
        )
        Text(text = votes.toString(), style = AppTypography.body1, color = Color.White)
    }
}
