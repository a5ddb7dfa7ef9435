/*
 * Holds a composable lambda that renders a titled toolbar, set visible and with a back arrow,
 * taking its title from a string resource; the toolbar state is remembered inside the lambda, so
 * it must run within composition.
 */
package unnamed

import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

internal object ChangeAboutMeComposables {

    val toolbarLambda: @Composable () -> Unit = {
        composeToolbarWithTitle(
            rememberToolbarState(visible = true, showBackArrow = true),
            stringResource(R.string.what_is_your_name_new),
        )
    }
}
