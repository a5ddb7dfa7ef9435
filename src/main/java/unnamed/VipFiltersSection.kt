/*
 * Draws the VIP filters section as a column with a 16 dp rounded border in the featured primary
 * colour. It holds a tappable header row and then the caller's content. The header shows a tinted
 * 24 dp crown icon and the description text, spaced 12 dp apart, and the whole row is the click
 * target. hasVip only changes the text colour.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

/**
 * The VIP filters of the search filter list, framed as one section: a crown with [descriptionRes]
 * (the VIP-active text, or the promo that sells VIP) over the VIP filter rows in [content]. The
 * header calls [onClick] (the VIP banner tap).
 */
@Composable
fun VipFiltersSection(
    hasVip: Boolean,
    @StringRes descriptionRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The shape is given only to border, not to a clip, so the content is not clipped to the
    // rounded corners.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.featured.primary, shape)
    ) {
        // clickable comes before padding, so the touch area covers the full row, including its 16
        // dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the crown and read only
            // the text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_vip_crown),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.featured.primary
            )
            Text(
                text = stringResource(descriptionRes),
                style = AppTypography.body2,
                color = if (hasVip) AppTheme.colors.text.primary else AppTheme.colors.text.secondary
            )
        }
        content()
    }
}
