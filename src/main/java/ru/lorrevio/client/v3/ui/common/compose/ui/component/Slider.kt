/*
 * Draws a single-thumb slider over a SliderState and provides the drawing helpers that the range
 * slider shares. Drag deltas go to onDelta and drag end goes to onDragStopped, while each size
 * change reports the usable track width to updateBounds. The state's thumb offset is then read
 * back for drawing. trackModifier and thumbModifier each wrap drawWithCache and turn the pixel
 * values they receive into a rounded track line and a filled thumb outline whose tail runs into
 * the track.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.SliderState

@Composable
fun Slider(
    modifier: Modifier = Modifier,
    sliderState: SliderState
) {
    val trackHeight = 2.dp
    val trackHeightPx: Float = with(LocalDensity.current) { trackHeight.toPx() }
    val thumbRadius = 12.dp
    val thumbRadiusPx: Float = with(LocalDensity.current) { thumbRadius.toPx() }
    // Unlike the range slider, the thumb size here is half the radius: 12dp at density 2.5 is
    // 30px, which gives 15px.
    val thumbSize: Float = thumbRadiusPx / 2f

    Box(
        modifier
            .fillMaxWidth()
            .heightIn(min = thumbRadius * 2)
            .draggable(
                state = rememberDraggableState {
                    dragSliderThumb(sliderState, it)
                },
                orientation = Orientation.Horizontal,
                onDragStarted = {},
                onDragStopped = { sliderState.onDragStopped() }
            )
            .onSizeChanged {
                dragSliderEnd(sliderState, thumbRadiusPx, thumbSize, it)
            }
            .trackModifier(
                colorActive = AppTheme.colors.accent.primary,
                colorPassive = AppTheme.colors.neutral.inactive,
                strokeWidth = trackHeightPx,
                activeStartPx = 0f,
                activeEndPx = sliderState.thumbOffsetPx.floatValue,
                sidePadding = thumbRadiusPx
            )
            .thumbModifier(
                color = AppTheme.colors.accent.primary,
                centerOffsetX = sliderState.thumbOffsetPx.floatValue + thumbRadiusPx,
                radiusPx = thumbRadiusPx,
                trackHeightPx = trackHeightPx,
                thumbId = ThumbId.END
            )
    )
}

fun CacheDrawScope.buildThumbDrawing(
    thumbRadiusPx: Float,
    trackHeightPx: Float,
    centerOffsetX: Float,
    it: ThumbId,
    color: Color
): DrawResult {
    // This is the vertical centre of the drawing area, and both the thumb and the track are
    // centred on it.
    val height: Float = size.height / 2f
    val pathEven = Path()
    // The shape is built around x = 0 and moved later. This arc starts at the left point of the
    // circle and sweeps 150 degrees clockwise over the top, ending at the 330-degree point, about
    // (0.87r, centre - 0.5r).
    pathEven.arcTo(Rect(center = Offset(0f, height), radius = thumbRadiusPx), 180f, 150f, true)
    val gap = thumbRadiusPx / 6
    val halfOfTrack = trackHeightPx / 2
    // The curve runs from the arc end to a tail tip at x = 1.5r on the upper edge of the track.
    // Its control point sits at x = r, gap (r/6) above that edge. With r = 30 and a 5px track, the
    // tip is at (45, centre - 2.5) and the control point at (30, centre - 7.5).
    pathEven.quadraticTo(thumbRadiusPx, height - gap - halfOfTrack, thumbRadiusPx + thumbRadiusPx / 2, height - halfOfTrack)
    pathEven.lineTo(thumbRadiusPx + thumbRadiusPx / 2, height)

    // forceMoveTo starts a second contour, and this arc sweeps 150 degrees counterclockwise under
    // the bottom. The curve after it ends on the lower track edge, so the two contours together
    // cover the circle plus the tail. The Fill style closes the open upper contour implicitly.
    pathEven.arcTo(Rect(center = Offset(0f, height), radius = thumbRadiusPx), 180f, -150f, true)
    pathEven.quadraticTo(thumbRadiusPx, gap + height + halfOfTrack, thumbRadiusPx + thumbRadiusPx / 2, halfOfTrack + height)
    pathEven.lineTo(thumbRadiusPx + thumbRadiusPx / 2, height)
    pathEven.close()

    val matrix = Matrix()
    // The scale acts in the path's own coordinates, so for the end thumb a point x maps to
    // centerOffsetX - x. Its tail then points left while the start thumb's tail points right, both
    // toward the active track.
    matrix.translate(x = centerOffsetX)
    if (it == ThumbId.END) {
        // The end thumb is the start thumb mirrored horizontally
        matrix.scale(x = -1f)
    }
    pathEven.transform(matrix)

    return onDrawBehind { drawThumbPath(pathEven, color) }
}

private fun DrawScope.drawThumbPath(path: Path, color: Color) {
    drawPath(
        path = path,
        color = color,
        style = Fill
    )
}

private fun dragSliderThumb(
    sliderState: SliderState,
    it: Float
) {
    sliderState.onDelta(it)
}

private fun dragSliderEnd(
    sliderState: SliderState,
    thumbRadiusPx: Float,
    thumbSize: Float,
    it: IntSize
) {
    // This uses the same usable-width rule as the range slider but in integer pixels: a width of
    // 500 with a radius of 30.6 gives 500 - 60 = 440.
    sliderState.updateBounds(
        it.width - (thumbRadiusPx.toInt() * 2),
        thumbSize
    )
}

fun Modifier.thumbModifier(
    color: Color,
    centerOffsetX: Float,
    radiusPx: Float,
    trackHeightPx: Float,
    thumbId: ThumbId
): Modifier = this.drawWithCache {
    buildThumbDrawing(
        radiusPx,
        trackHeightPx,
        centerOffsetX,
        thumbId,
        color
    )
}

/**
 * activeStartPx and activeEndPx are offsets from the padded start of the track, not view
 * coordinates, because drawTrack adds sidePadding to both.
 */
fun Modifier.trackModifier(
    colorActive: Color,
    colorPassive: Color,
    strokeWidth: Float,
    activeStartPx: Float,
    activeEndPx: Float,
    sidePadding: Float
): Modifier = this.drawWithCache {
    buildTrackDrawing(
        colorPassive,
        sidePadding,
        strokeWidth,
        colorActive,
        activeStartPx,
        activeEndPx
    )
}

fun CacheDrawScope.buildTrackDrawing(
    colorPassive: Color,
    sidePadding: Float,
    trackHeightPx: Float,
    colorActive: Color,
    activeTrackRangeStartPx: Float,
    activeTrackRangeEndPx: Float
): DrawResult {
    val height: Float = size.height / 2f
    val width = size.width
    return this.onDrawBehind {
        drawTrack(
            colorPassive,
            sidePadding,
            height,
            width,
            trackHeightPx,
            colorActive,
            activeTrackRangeStartPx,
            activeTrackRangeEndPx
        )
    }
}

private fun DrawScope.drawTrack(
    colorPassive: Color,
    sidePadding: Float,
    height: Float,
    width: Float,
    trackHeightPx: Float,
    colorActive: Color,
    activeTrackRangeStartPx: Float,
    activeTrackRangeEndPx: Float
) {
    // The passive line spans the whole width inset by sidePadding on each side, and the active
    // line is drawn over it. With a width of 1000, a padding of 30 and active offsets of 100 and
    // 400, the passive line runs from 30 to 970 and the active line from 130 to 430. Those are
    // exactly the thumb centres, since each centre is its offset plus the radius.
    drawLine(
        colorPassive,
        start = Offset(sidePadding, height),
        end = Offset(width - sidePadding, height),
        strokeWidth = trackHeightPx,
        cap = StrokeCap.Round
    )
    drawLine(
        colorActive,
        start = Offset(sidePadding + activeTrackRangeStartPx, height),
        end = Offset(sidePadding + activeTrackRangeEndPx, height),
        strokeWidth = trackHeightPx,
        cap = StrokeCap.Round
    )
}

@Composable
fun rememberSliderState(
    valueRange: IntRange,
    steps: Int,
    onValueChangeFinished: (Int) -> Unit
): SliderState {
    // rememberUpdatedState lets the state, which is created only once, always call the newest
    // callback passed in. valueRange and steps are read only on the first composition.
    val currentOnValueChangeFinished = rememberUpdatedState(onValueChangeFinished)
    return remember {
        SliderState(valueRange, steps).also { slider ->
            slider.setOnValueChangeFinished { value -> currentOnValueChangeFinished.value(value) }
        }
    }
}
