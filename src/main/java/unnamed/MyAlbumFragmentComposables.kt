/*
 * Composable pieces of an album screen, three of them also held as lambda values created once when
 * the object initializes, so every read returns the same instance. The toolbar has a close button
 * on the right and no back arrow, the box draws a divider, and the spacer function emits two
 * spacers, one from Modifier.i with 90 dp and one from Modifier.c with the status-bar insets.
 */
package unnamed

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle

object MyAlbumFragmentComposables {
    val boxLambda: @Composable ItemScope.() -> Unit = {
        boxComposable(this)
    }
    val toolbarLambda: @Composable () -> Unit = {
        toolbarComposable()
    }
    val spacerLambda: @Composable ItemScope.() -> Unit = {
        spacerComposable(this)
    }

    @Composable
    fun toolbarComposable() {
        composeToolbarWithTitle(
            ToolbarDefaults.defaults(showArrow = false, showRightClose = true)
        )
    }

    @Composable
    fun boxComposable(itemScope: ItemScope) {
        Box(
            modifier = Modifier
                .h(),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) centers this child despite the box's TopStart default, and
            // the vertical padding leaves 16 dp above and below the line.
            Divider(
                modifier = Modifier
                    .r(Dp(48f))
                    .align(Alignment.Center)
                    .padding(vertical = Dp(16f)),
                color = AppTheme.colors.divider.primary
            )
        }
    }

    @Composable
    fun spacerComposable(itemScope: ItemScope) {
        Spacer(modifier = Modifier.i(Dp(90f)))
        Spacer(modifier = Modifier.c(WindowInsets.statusBars))
    }
}
