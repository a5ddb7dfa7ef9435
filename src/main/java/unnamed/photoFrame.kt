package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * The frame of a photo tile: its content (photo, placeholder or add tile) is cut to [shape].
 */
fun Modifier.photoFrame(shape: Shape): Modifier = clip(shape)
