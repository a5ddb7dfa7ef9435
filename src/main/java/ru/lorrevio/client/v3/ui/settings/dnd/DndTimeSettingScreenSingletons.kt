/*
 * Holds fixed composable lambdas for the Dnd time setting screen: a visible toolbar with a back
 * arrow and the setting_dnd title, and a preview that renders the screen from a default State with
 * callbacks that do nothing.
 */
package ru.lorrevio.client.v3.ui.settings.dnd

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

object DndTimeSettingScreenSingletons {
    /**
     * Each property is initialised once, so every caller reuses the same lambda instance instead
     * of building a new one.
     */
    val toolbarContent: @Composable () -> Unit = { ToolbarContent() }

    val previewContent: @Composable () -> Unit = { PreviewContent() }

    @Composable
    private fun PreviewContent() {
        // The default State has isLoading and btnLoading set to false and both times set to null.
        DndTimeSettingScreen(
            state = DndTimeSettingViewModel.State(),
            onFromChanged = ::onFromChanged,
            onToChanged = ::onToChanged,
            onSubmit = ::onPeriodChanged,
        )
    }

    /**
     * These handlers are no-ops, so the preview ignores every edit and every submit.
     */
    private fun onFromChanged(from: String) {}

    private fun onToChanged(to: String) {}

    private fun onPeriodChanged(from: String, to: String) {}

    @Composable
    private fun ToolbarContent() {
        composeToolbarWithTitle(
            state = rememberToolbarState(visible = true, showBackArrow = true),
            title = stringResource(R.string.setting_dnd),
        )
    }
}
