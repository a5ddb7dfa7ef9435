package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.component.NameProfileStyle
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileItem
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ScrollableProfile
import ru.lorrevio.client.v3.ui.encounters.adapter.item.PhotoCardItem

/**
 * The encounters card of one profile: its blocks (photos, name, attributes, as ProfileBlocksBuilder
 * made them) in the scrollable profile, which scrolls and takes clicks only while [isEnabled] (the
 * stack is not being swiped). Clicks on the profile's items go to [onItemClicked]. As the profile
 * card (ProfileCard) shows it, the name with the age and the online and verified marks lie over the
 * bottom of the first block while the list is at its top.
 */
@Composable
fun PhotoCard(
    modifier: Modifier,
    isEnabled: Boolean,
    item: PhotoCardItem,
    onItemClicked: (ProfileItem) -> Unit,
) {
    val user = item.profileItem
    val listState = rememberLazyListState()
    val isListAtTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 } }
    Box(modifier) {
        ScrollableProfile(
            modifier = Modifier.fillMaxSize(),
            items = user.anketaComponents,
            type = user.userServiceType,
            isEnabled = isEnabled,
            onItemClicked = onItemClicked,
            lazyListState = listState,
        )
        if (isListAtTop) {
            NameProfile(
                Modifier.align(Alignment.BottomStart).padding(horizontal = 24.dp, vertical = 24.dp),
                user.name,
                user.age,
                user.online,
                user.verified,
                AppTheme.colors.text.primary,
                NameProfileStyle.NORMAL1
            )
        }
    }
}
