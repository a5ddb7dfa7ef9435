/*
 * Holds one composable lambda that draws a toolbar titled with the filters menu string, with the
 * app-bar menu turned off and the error background style on.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

object EncountersFiltersSingletons {

    @Composable
    private fun toolbarContent() {
        composeToolbarWithTitle(
            ToolbarDefaults.appBarState(
                appbarMenuEnabled = false,
                appbarDefaultBackgroundErrorStyle = true
            ),
            toolbarText = l7g.b(R.string.app_menu_filters),
        )
    }

    /**
     * Created once with the object, so every caller shares the same lambda instance.
     */
    val toolbarLambda: @Composable () -> Unit = @Composable { toolbarContent() }
}
