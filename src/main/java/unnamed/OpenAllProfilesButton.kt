package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.lorrevio.client.R

/**
 * The tile after a non-VIP's first events (FeedItem.OpenAllProfiles, two columns wide): how many
 * profiles the whole list holds, over the "see all" text. The tap goes to the bottom bar's button,
 * which opens the full list; the tile itself has no action.
 */
@Composable
fun OpenAllProfilesButton(
    profilesCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = profilesCount.toString(),
            style = AppTypography.title1,
            color = AppTheme.colors.text.primary,
        )
        Text(
            text = stringResource(R.string.events_see_all),
            style = AppTypography.body2,
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
    }
}
