package ru.lorrevio.client.v3.ui.common.compose.component.profile

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The gaps between the blocks of a profile.
 */
enum class SpacerType(val height: Dp) {
    SMALL(8.dp),
    MEDIUM(16.dp),
    BETWEEN_SECTIONS(24.dp)
}
