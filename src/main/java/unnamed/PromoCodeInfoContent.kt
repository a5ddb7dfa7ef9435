package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R

/**
 * Body of the promo code info sheet (PromoCodeInfoBottomSheet, opened by the promo code field's
 * info icon): what a promo code is, under its title.
 */
@Composable
fun PromoCodeInfoContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.promo_code_title),
            style = AppTypography.title2,
            color = AppTheme.colors.text.primary
        )
        Text(
            text = stringResource(R.string.setting_promo_code_description),
            style = AppTypography.body2,
            color = AppTheme.colors.text.secondary
        )
    }
}
