/*
 * Holds a composable lambda that draws a toolbar with the default toolbar settings and the
 * localized look-for field title.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

internal object ChangeLookForComposables {

    val toolbarContent: @Composable () -> Unit = {
        composeToolbarWithTitle(
            toolbarDefaults(),
            title = stringResource(R.string.field_title_look_for)
        )
    }
}
