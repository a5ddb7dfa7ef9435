/*
 * Full-screen network error state: an illustration, a title and an explanation are centred
 * vertically between two weighted spacers, with a retry button near the bottom. The button calls
 * onRetry and shows loading while stateHolder holds true; the screen only reads that value and
 * never sets it. Top padding for the status bar and a bottom spacer sized to the navigation bar
 * keep content clear of the system bars.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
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

/**
 * stateHolder's value drives only the retry button's isLoading flag.
 */
@Composable
internal fun NetworkErrorScreen(
    stateHolder: MutableStateHolder<Boolean>,
    onRetry: () -> Unit
) {
    // The weighted spacers take all free height, so vertical placement comes from them rather than
    // from Arrangement.Center; Alignment.Start is overridden for the image, and the texts fill the
    // width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Paired with the equal-weight spacer before the button, this splits the leftover height
        // evenly above and below the illustration and texts, which centres that block.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.size(16.dp))

        // Aligned on its own because the column puts children at the start.
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            imageVector = ImageVector.vectorResource(id = R.drawable.art_crab_no_network),
            contentDescription = "",
        )

        Spacer(modifier = Modifier.size(32.dp))

        // Both texts fill the width inside 24dp side padding and centre their lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.huston_we_have_a_problem),
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.seems_link_there_are_problems_with_internet_connection),
            style = AppTypography.body3,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.size(16.dp))

        // enabled is fixed to true; only isLoading follows stateHolder.value.
        PrimaryAccentButton(
            onClick = {
                onRetry()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            size = ComponentSize.LARGE,
            text = stringResource(R.string.button_update),
            enabled = true,
            isLoading = stateHolder.value
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Reserves the navigation bar height so the button sits above the system navigation bar.
        Spacer(modifier = Modifier
            .windowInsetsBottomHeight(WindowInsets.navigationBars)
        )
    }
}
