/*
 * Supplies a toolbar composable with default toolbar data and a title from a string resource,
 * wrapped in a lambda that is created once and returned on every getToolbarLambda call.
 */
package unnamed

import androidx.compose.runtime.Composable
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar

object ChangeLookForAgeRangeComposables {

    private val toolbarLambda: @Composable () -> Unit = { toolbarContent() }

    @Composable
    fun toolbarContent() {
        ComposeToolbar(
            data = ToolbarDefaults.compose(),
            title = l7g.b(R.string.account_dating_look_for_age)
        )
    }

    fun getToolbarLambda(): @Composable () -> Unit {
        return toolbarLambda
    }

}
