package ru.lorrevio.client.v3.ui.filterssearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * Top bar of the search filters screen: back arrow and the filters title.
 */
@Composable
fun SearchFilterToolbar() {
    ComposeToolbar(
        state = rememberToolbarState(visible = true, showBackArrow = true),
        title = stringResource(R.string.app_menu_filters)
    )
}
