/*
 * Shows the encounters network error as a padded card with an icon, a title, a description and a
 * refresh button. The public composable builds the card frame, and the private one fills it and
 * wires the button to onRetry.
 */
package ru.lorrevio.client.v3.ui.encounters.states

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import unnamed.AppTheme
import unnamed.ListInfoWithResId
import unnamed.PeopleCard

@Composable
fun EncountersErrorState(
    onRetry: () -> Unit,
) {
    // Uses a fixed 12dp side padding and the theme card color, so callers cannot change the frame.
    PeopleCard(
        modifier = Modifier.padding(horizontal = 12.dp),
        backgroundColor = AppTheme.colors.background.card
    ) {
        EncountersErrorContent(onRetry)
    }
}

@Composable
private fun EncountersErrorContent(onRetry: () -> Unit) {
    // The icon keeps its own colors because tinting is off.
    ListInfoWithResId(
        iconResId = R.drawable.ic_promo_malfunctions,
        tintIcon = false,
        title = stringResource(R.string.encounters_network_error),
        description = stringResource(R.string.encounters_network_error_description),
        buttonText = stringResource(R.string.button_update),
        onButtonClick = onRetry
    )
}
