/*
 * Exposes two composable lambdas: one draws the access-denied screen, the other draws a visible
 * toolbar with a back arrow. Each lambda is created once when the object initialises, so every
 * read returns the same instance.
 */
package unnamed

import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState
import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ComposeToolbar

object AccessDeniedComposables {

    private val toolbarLambda: @Composable () -> Unit = { toolbarContent() }

    val accessDeniedLambda: @Composable () -> Unit = { accessDeniedContent() }

    @Composable
    private fun accessDeniedContent() {
        // The close action is a no-op, so tapping it changes nothing.
        AccessDeniedScreen(
            onClose = ::emptyClick
        )
    }

    @Composable
    private fun toolbarContent() {
        ComposeToolbar(
            state = rememberToolbarState(visible = true, showBackArrow = true)
        )
    }

    /**
     * Passed by reference as the screen's onClose callback.
     */
    private fun emptyClick() { }

    fun getToolbarLambda(): @Composable () -> Unit {
        return toolbarLambda
    }

}
