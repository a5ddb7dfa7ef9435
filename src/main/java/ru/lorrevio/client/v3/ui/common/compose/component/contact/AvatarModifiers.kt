package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips the content to [shape] (the avatar's outline).
 */
fun Modifier.clipShape(shape: Shape): Modifier = clip(shape)

/**
 * Flips the content horizontally in right-to-left layouts, so corner badges face the mirrored
 * side; left-to-right layouts are left as they are.
 */
fun Modifier.mirrorForRtl(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        graphicsLayer { scaleX = -1f }
    } else {
        Modifier
    }
}
