/*
 * Supplies a composable lambda that draws a titled toolbar with the close button shown and the
 * support button hidden.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

object LockUserComposables {

    val toolbarLambda: @Composable () -> Unit = {
        composeToolbarWithTitle(
            data = ToolbarDefaults.toolbarDefaults(
                showSupportButton = false,
                showCloseButton = true
            )
        )
    }

}
