/*
 * Shows the password verification toolbar and screen in the Compose preview pane. The screen
 * preview passes a fixed ViewState with a non-empty password and delete enabled, plus callbacks
 * that do nothing.
 */
package ru.lorrevio.client.v3.ui.password

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import unnamed.ToolbarDefaults

object PasswordVerificationComposables {

    /**
     * Shows the toolbar with its default settings and an empty title.
     */
    @Preview
    @Composable
    fun ToolbarPreview() = composeToolbarWithTitle(
        toolbar = ToolbarDefaults.defaults(),
        title = "",
    )

    @Preview
    @Composable
    fun ScreenPreview() = PasswordVerificationSurface(
        uiState = PasswordVerificationViewModel.ViewState(
            currentPassword = "123",
            deleteEnabled = true,
        ),
        onPasswordInput = {},
        onDeleteClick = {},
        onDoneClick = {},
    )

}
