/*
 * Composable block on the surface background that stacks a centered caption from string resources
 * above a small accent button. The button calls onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize

@Composable
fun WaveSearchFinishedItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so background and padding apply within whatever size or
    // placement the caller set, and the padding sits inside the background.
    Column(
        modifier = modifier
            .background(color = AppTheme.colors.background.surface)
            .padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Horizontal padding adds to the column's own padding, so the caption wraps narrower than
        // the button row.
        Text(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            text = stringResource(R.string.wave_search_finished_text),
            color = AppTheme.colors.text.primary,
            style = AppTypography.caption3,
            textAlign = TextAlign.Center
        )

        // Gives a small vertical gap between caption and button.
        Spacer(
            modifier = Modifier.height(Dimens.spacingSmall)
        )

        // Label, enabled and isLoading are fixed here; only onClick comes from the caller.
        PrimaryAccentButton(
            text = "Показать",
            onClick = onClick,
            size = ComponentSize.SMALL,
            enabled = true,
            isLoading = false
        )
    }
}
