package ru.lorrevio.client.v3.ui.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ToolbarState

/**
 * The toolbar state of a screen, kept across recompositions: whether the toolbar shows, with a
 * back arrow, and with a close icon.
 */
@Composable
fun rememberToolbarState(
    visible: Boolean,
    showBackArrow: Boolean,
    showCloseIcon: Boolean = false
): ToolbarState = remember {
    ToolbarState(visible = visible, showBackArrow = showBackArrow, showCloseIcon = showCloseIcon)
}
