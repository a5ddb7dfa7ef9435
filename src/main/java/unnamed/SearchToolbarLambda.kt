/*
 * Keeps one composable toolbar body, run inside a BoxScope, that shows the localized search menu
 * string as the toolbar title.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle

internal object SearchToolbarLambda {

    val toolbarContent: @Composable BoxScope.() -> Unit = {
        ToolbarTitle(
            text = stringResource(R.string.app_menu_search)
        )
    }
}
