package ru.lorrevio.client.feature.lockuser.presentation.lock

import androidx.compose.runtime.Composable
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

/**
 * The lock screen's top bar: the app's toolbar with no back arrow, since a locked profile has no
 * screen to go back to (the screen's own buttons lead on).
 */
@Composable
internal fun LockUserToolbar() {
    composeToolbarWithTitle(rememberToolbarState(visible = true, showBackArrow = false))
}
