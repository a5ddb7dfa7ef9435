/*
 * Holds two prebuilt composable lambdas: a toolbar with default parameters whose title is the
 * app_menu_geo_location string, and an ItemScope progress item drawn in the theme's main accent
 * color with a 1 dp stroke.
 */
package unnamed

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ProgressSinusContent
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

internal object RelocateAccountComposables {
    val toolbarLambda: @Composable () -> Unit = {
        composeToolbarWithTitle(
            params = ToolbarDefaults.defaultParams(),
            title = textResource(R.string.app_menu_geo_location)
        )
    }

    val progressLambda: @Composable ItemScope.() -> Unit = {
        val progressValue = remember { ProgressValue(0) }
        ProgressSinusContent(
            value = progressValue,
            modifier = Modifier
                .h()
                .symmetricPadding(DpUnit(16f))
                .i(DpUnit(4f))
                .animateItem(),
            color = AppTheme.palette.accents.main,
            strokeWidth = DpUnit(1f)
        )
    }
}
