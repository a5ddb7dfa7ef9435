/*
 * Lays out the VIP settings block as a card: a full-width column with horizontal content padding,
 * clipped to 16 dp rounded corners on the card background. It shows the content first and the
 * description text last.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The block grouping the settings that come with VIP: its [content] (the items), then the
 * description [descRes]. Without VIP the description is the promo, and a tap on it calls
 * [onPromoClick].
 */
@Composable
fun VipSettingsBlock(
    hasVip: Boolean,
    @StringRes descRes: Int,
    onPromoClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // clip comes before background, so the card colour is painted only inside the rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.contentPadding)
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.background.card)
    ) {
        content()
        // With VIP the text is secondary-coloured and not clickable. Without VIP it takes the
        // accent colour, and because clickable is applied before padding, the whole padded width
        // becomes the promo tap target.
        Text(
            text = stringResource(descRes),
            modifier = Modifier
                .fillMaxWidth()
                .then(if (hasVip) Modifier else Modifier.clickable(onClick = onPromoClick))
                .padding(AppDimens.contentPadding),
            style = AppTypography.body2,
            color = if (hasVip) AppTheme.colors.text.secondary else AppTheme.colors.accent.primary
        )
    }
}
