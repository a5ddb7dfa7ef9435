/*
 * Lays out the push notification request sheet as a centered column: a bell icon, a title and a
 * description, one icon-and-text row per supplied item, and then an enable button that calls the
 * given callback.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.PrimaryAccentButton

/**
 * The item list and the click handler both come from the caller, and nothing here changes them.
 */
@Composable
fun RequestPushContent(
    pushRequestItems: List<PushRequestItem>,
    onEnableClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed gaps set the vertical spacing, from the top: 32dp, icon, 24dp, title, 16dp,
        // description, 20dp, then the item rows.
        Spacer(modifier = Modifier.height(32.dp))

        // Every icon here is tinted with the primary text color so it matches the text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_bell),
            contentDescription = "",
            tint = AppTheme.colors.text.primary
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.push_request_bottom_sheet_title),
            modifier = Modifier
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.push_request_bottom_sheet_description),
            modifier = Modifier
                .padding(horizontal = 24.dp),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body3
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Each item supplies its own drawable and string resource, and an empty list goes straight
        // to the 34dp gap before the button.
        pushRequestItems.forEach { pushRequestItem ->

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            ) {
                Icon(
                    modifier = Modifier
                        .size(20.dp),
                    imageVector = ImageVector.vectorResource(id = pushRequestItem.drawableResId),
                    contentDescription = "",
                    tint = AppTheme.colors.text.primary
                )
                // The 8dp start padding separates the label from its 20dp icon, and vertical
                // centering lines the text up with the icon.
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = pushRequestItem.stringResId),
                    color = AppTheme.colors.text.primary,
                    style = AppTypography.body3
                )
            }

            // Every row, including the last, is followed by 14dp, so when items exist the gap
            // above the button is 14dp plus 34dp.
            Spacer(modifier = Modifier.height(14.dp))
        }

        Spacer(modifier = Modifier.height(34.dp))

        // Always enabled; the button spans the width minus 16dp on each side, which is wider than
        // the 24dp inset of the text.
        PrimaryAccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            size = ComponentSize.LARGE,
            text = stringResource(id = R.string.button_enable),
            enabled = true,
            onClick = onEnableClick
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
