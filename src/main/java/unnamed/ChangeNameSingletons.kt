/*
 * Holds one stored composable lambda that draws a toolbar titled with the what_is_your_name_new
 * string, using remembered toolbar settings.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

internal object ChangeNameSingletons {
    val contentLambda: @Composable () -> Unit = { content() }

    @Composable
    fun content() {
        composeToolbarWithTitle(rememberToolbarSettings(), title = stringResource(R.string.what_is_your_name_new))
    }
}
