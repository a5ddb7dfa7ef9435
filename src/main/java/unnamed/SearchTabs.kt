/*
 * Renders a two-tab row, people and waves, where the tab matching the tab parameter is marked
 * selected and a click reports the matching SearchTab through onSelect; the row keeps no selection
 * state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.search.SearchTab

@Composable
fun SearchTabs(modifier: Modifier = Modifier, tab: SearchTab, onSelect: (SearchTab) -> Unit) {
    Row(
        modifier = modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Both tabs take weight 1f, so they split the row width equally after the 6 dp gap and 12
        // dp side paddings.
        FairTabContent(
            modifier = Modifier
                    .weight(1f),
            text = stringResource(R.string.people),
            selected = tab == SearchTab.SEARCH,
            onClick = { onSelect(SearchTab.SEARCH) }
        )
        FairTabContent(
            modifier = Modifier
                    .weight(1f),
            text = stringResource(R.string.waves_search_title),
            selected = tab == SearchTab.WAVES,
            onClick = { onSelect(SearchTab.WAVES) }
        )
    }
}
