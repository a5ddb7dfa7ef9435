/*
 * Draws a VIP label: a row with the theme's primary accent background in LabelShape, holding a
 * crown icon followed by a VIP text icon, both tinted with the accent's on-primary color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

@Composable
fun LabelVip(
    modifier: Modifier = Modifier
) {
    // Remembered, so one shape instance is reused across recompositions.
    val shape = remember { LabelShape() }
    // Padding comes after background in the chain, so the 12 dp and 6 dp insets stay inside the
    // colored area.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.accent.primary,
                shape = shape
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The crown is drawn at 12 dp, with a 4 dp gap before the text icon.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_crown),
            tint = AppTheme.colors.accent.onPrimary,
            contentDescription = "crown_logo",
            modifier = Modifier
                .padding(end = 4.dp)
                .size(12.dp)
        )

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_mamba_vip_text),
            tint = AppTheme.colors.accent.onPrimary,
            contentDescription = "vip_logo",
        )
    }
}
