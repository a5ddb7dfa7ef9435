/*
 * Lays out a centered confirmation sheet: a title, a message, then a primary accent button and a
 * ghost button stacked at full width. The caller supplies all the text and both click handlers,
 * and the layout holds no state of its own; it only forwards clicks. Fixed dp spacers set the
 * vertical spacing, and a final spacer sized to the inset keeps the buttons above the system
 * navigation bar.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun ConfirmationBottomSheetScreen(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two padding calls combine into 32dp on top, 12dp below and 16dp on each side, so the
        // centered title wraps within the full width minus 32dp.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 32.dp,
                    bottom = 12.dp
                )
                .padding(horizontal = 16.dp),
            text = title,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title1,
        )

        Spacer(Modifier.height(36.dp))

        // The message has no fillMaxWidth, so it is only as wide as its text and is centered by
        // the column; the 24dp side padding limits how wide long text can get before it wraps.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = message,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.body3,
        )

        Spacer(Modifier.height(24.dp))

        // Loading is fixed to false and enabled to true, so this button always shows its label and
        // is always clickable.
        PrimaryAccentButton(
            modifier = Modifier
                .padding(horizontal = AppDimens.pageHorizontal)
                .fillMaxWidth(),
            size = ComponentSize.LARGE,
            text = primaryButtonText,
            enabled = true,
            isLoading = false,
            onClick = onPrimaryClick
        )

        Spacer(Modifier.height(12.dp))

        GhostButton(
            text = secondaryButtonText,
            size = ComponentSize.LARGE,
            modifier = Modifier
                .padding(horizontal = AppDimens.pageHorizontal)
                .fillMaxWidth(),
            colors = GhostButtonColors.default(),
            onClick = onSecondaryClick
        )

        Spacer(Modifier.height(36.dp))

        // Adds a height equal to the bottom navigation-bar inset on top of the 36dp above, so the
        // ghost button is not drawn under the bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
