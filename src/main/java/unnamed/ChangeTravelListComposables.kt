/*
 * Supplies two stored composable lambdas for a screen: one draws a toolbar with default settings,
 * titled by the profile_travel string, and the other fills a Box with a fixed 90 dp vertical
 * spacer.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

internal object ChangeTravelListComposables {
    /**
     * Held as vals of an object, so every caller receives the same lambda instances.
     */
    val toolbarLambda: @Composable () -> Unit = { renderToolbar() }
    val contentLambda: @Composable BoxScope.() -> Unit = { renderContent() }

    @Composable
    fun BoxScope.renderContent()  {
        Spacer(modifier = Modifier.height(90.dp))
    }

    @Composable
    private fun renderToolbar() {
        composeToolbarWithTitle(
            toolbarConfig = ToolbarDefaults.toolbarConfig(),
            title = stringResource(R.string.profile_travel)
        )
    }

}
