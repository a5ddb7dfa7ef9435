package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.ui.unit.dp

/**
 * Sizes of the toast bar's parts: its leading icon and the round accept/decline buttons of the
 * incoming call toast (their ripple spans the button).
 */
object ToastBarDefaults {
    val iconSize = 24.dp
    val callButtonSize = 40.dp
    val callButtonRippleRadius = 20.dp
}
