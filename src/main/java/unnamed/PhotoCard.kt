package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileItem
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ScrollableProfile
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

/**
 * The encounters card of one profile: its blocks (photos, name, attributes, as ProfileBlocksBuilder
 * made them) in the scrollable profile, which scrolls and takes clicks only while [isEnabled] (the
 * stack is not being swiped). Clicks on the profile's items go to [onItemClicked].
 */
@Composable
fun PhotoCard(
    modifier: Modifier,
    isEnabled: Boolean,
    item: PhotoCardItem,
    onItemClicked: (ProfileItem) -> Unit,
) {
    ScrollableProfile(
        modifier = modifier,
        items = item.profileItem.anketaComponents,
        type = item.profileItem.userServiceType,
        isEnabled = isEnabled,
        onItemClicked = onItemClicked,
    )
}
