package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ListInfoCardItem

/**
 * An info card of the encounters stack (tips, promos, the end of the list): the item's icon, title
 * and description on its background colour, with its primary button (sending the item's event)
 * and, where it has one, the "not now" button (skipping the card).
 */
@Composable
fun ListInfoCard(
    modifier: Modifier = Modifier,
    item: ListInfoCardItem,
    onAction: (EncountersSideEffect) -> Unit,
) {
    val secondaryRes = item.secondaryButtonRes
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(24.dp))
            .background(item.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        ListInfo(
            illustrationRes = item.iconRes,
            isCompact = false,
            title = stringResource(item.titleRes),
            subtitle = stringResource(item.descriptionRes),
            primaryText = stringResource(item.primaryButtonRes),
            primaryIconRes = item.primaryButtonIcon,
            isPrimaryEnabled = true,
            secondaryText = secondaryRes?.let { stringResource(it) },
            primaryAction = { onAction(item.primaryButtonClickEvent) },
            secondaryAction = secondaryRes?.let { { onAction(EncountersSideEffect.Skip) } },
        )
    }
}
