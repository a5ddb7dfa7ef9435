package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle

object AccountEventsComposables {

    /** The events screen's toolbar title, created once so callers always get the same instance. */
    val toolbarTitle: @Composable () -> Unit = { ToolbarTitle(stringResource(R.string.app_menu_events)) }
}
