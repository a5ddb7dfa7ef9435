/*
 * Draws a thin scrollbar over a lazy list's box, using a LazyListStateController for the thumb's
 * size and offset (as fractions of the track), the colours and the alpha. BoxWithConstraints
 * measures the space, and the fractions are scaled by the track length along the scroll axis. The
 * thumb is a child of the track box, so the track's alpha fades both of them together. Nothing is
 * laid out when the settings disable the scrollbar.
 */
package ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.lazycolumnscrollbar.controller.LazyListStateController
import unnamed.ScrollbarSettings

/**
 * Cross-axis thickness of both the track and the thumb. The thumb's corner radius is half of it
 * (2.dp), so the thumb's short ends are fully rounded.
 */
private val THUMB_THICKNESS = 4.dp

/**
 * Draws the track along the end (vertical) or bottom (horizontal) edge and the thumb at the
 * [controller]'s position, faded by its alpha. [thumbContent], when given, is drawn inside the thumb
 * with the alpha as 0..255.
 */
@Composable
fun ElementScrollbar(
    orientation: Orientation,
    controller: LazyListStateController,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings,
    thumbContent: (@Composable (alpha: Int, isHorizontal: Boolean) -> Unit)? = null,
) {
    // Returns before any layout, so a disabled scrollbar takes no space and reads no controller
    // state.
    if (!settings.isEnabled()) return
    val isHorizontal = orientation == Orientation.Horizontal
    // Read once and used twice: as the track's alpha, and scaled to 0..255 for thumbContent.
    val alpha = controller.alpha

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Length along the scroll axis. For example, maxHeight 600.dp with thumbSizeNormalized
        // 0.25 gives a 150.dp thumb, and thumbOffsetNormalized 0.5 starts it at 300.dp.
        val trackLength = if (isHorizontal) maxWidth else maxHeight
        val thumbLength = trackLength * controller.thumbSizeNormalized
        val thumbOffset = trackLength * controller.thumbOffsetNormalized

        val trackModifier = if (isHorizontal) {
            Modifier.align(Alignment.BottomStart).fillMaxWidth().height(THUMB_THICKNESS)
        } else {
            Modifier.align(Alignment.TopEnd).fillMaxHeight().width(THUMB_THICKNESS)
        }
        // Alpha comes before background in the chain, so it also covers the thumb drawn inside
        // this box.
        Box(modifier = trackModifier.alpha(alpha).background(controller.trackColor)) {
            val thumbModifier = if (isHorizontal) {
                // The offset moves the thumb along the track without changing its measured size;
                // the fillMax call gives it the track's full thickness.
                Modifier.offset(x = thumbOffset).width(thumbLength).fillMaxHeight()
            } else {
                Modifier.offset(y = thumbOffset).height(thumbLength).fillMaxWidth()
            }
            Box(
                modifier = thumbModifier.background(controller.thumbColor, RoundedCornerShape(THUMB_THICKNESS / 2)),
            ) {
                // The alpha is truncated to an Int, so 0.5 becomes 127 and 1.0 becomes 255.
                thumbContent?.invoke((alpha * 255).toInt(), isHorizontal)
            }
        }
    }
}
