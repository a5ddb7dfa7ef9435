/*
 * Draws a horizontal two-thumb range slider and routes drag and size events into a
 * RangeSliderState, which holds the thumb offsets that the drawing then reads back. Horizontal
 * drag deltas go to onDelta, the press point goes to onDragStart, and each size change gives
 * updateBounds the usable track length. The track and both thumbs are drawn with the shared
 * helpers from Slider.kt, and the active track spans between the two thumb offsets.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.RangeSliderState

@Composable
fun RangeSlider(
    modifier: Modifier = Modifier,
    rangeSliderState: RangeSliderState
) {
    val trackHeight = 2.dp
    val trackHeightPx: Float = with(LocalDensity.current) { trackHeight.toPx() }
    val thumbRadius = 12.dp
    val thumbRadiusPx: Float = with(LocalDensity.current) { thumbRadius.toPx() }
    // The thumb size given to updateBounds is the thumb diameter plus 15dp. With a 12dp radius
    // that is 39dp, or 97.5px at density 2.5.
    val thumbSize = thumbRadius * 2 + 15.dp
    val thumbSizePx: Float = with(LocalDensity.current) { thumbSize.toPx() }

    // The track modifier comes before the thumb modifiers in the chain, so the track is drawn
    // first and both thumbs paint over it. The test tag embeds the current values, for example
    // "range_slider_10_to_50".
    Box(
        modifier
            .fillMaxWidth()
            .testTag("range_slider_${rangeSliderState.startValue.intValue}_to_${rangeSliderState.endValue.intValue}")
            .heightIn(min = thumbRadius * 2)
            .draggable(
                state = rememberDraggableState {
                    dragStartThumb(rangeSliderState, it)
                },
                orientation = Orientation.Horizontal,
                onDragStarted = {
                    // The press position is passed relative to the thumb centre
                    rangeSliderState.onDragStart(it.copy(x = it.x - thumbRadiusPx))
                },
                onDragStopped = { rangeSliderState.onDragStopped() }
            )
            .onSizeChanged {
                dragEndThumb(rangeSliderState, thumbRadiusPx, thumbSizePx, it)
            }
            .trackModifier(
                colorActive = AppTheme.colors.accent.primary,
                colorPassive = AppTheme.colors.neutral.inactive,
                strokeWidth = trackHeightPx,
                activeStartPx = rangeSliderState.startThumbOffsetPx.floatValue,
                activeEndPx = rangeSliderState.endThumbOffsetPx.floatValue,
                sidePadding = thumbRadiusPx
            )
            .thumbModifier(
                color = AppTheme.colors.accent.primary,
                centerOffsetX = rangeSliderState.startThumbOffsetPx.floatValue + thumbRadiusPx,
                radiusPx = thumbRadiusPx,
                trackHeightPx = trackHeightPx,
                thumbId = ThumbId.START
            )
            .thumbModifier(
                color = AppTheme.colors.accent.primary,
                centerOffsetX = rangeSliderState.endThumbOffsetPx.floatValue + thumbRadiusPx,
                radiusPx = thumbRadiusPx,
                trackHeightPx = trackHeightPx,
                thumbId = ThumbId.END
            )
    )
}

private fun dragStartThumb(rangeSliderState: RangeSliderState, it: Float) {
    rangeSliderState.onDelta(it)
}

private fun dragEndThumb(
    rangeSliderState: RangeSliderState,
    thumbRadiusPx: Float,
    thumbSize: Float,
    it: IntSize
) {
    // The track length is the width minus one radius on each side, and the radius is truncated to
    // whole pixels first. A width of 1000 with a radius of 31.5 gives 1000 - 62 = 938.
    rangeSliderState.updateBounds(
        it.width - (thumbRadiusPx.toInt() * 2f),
        thumbSize
    )
}

@Composable
fun rememberRangeSliderState(
    valueRange: IntRange,
    activeRange: IntRange,
    steps: Int = Int.MAX_VALUE,
    maxRange: Int = Int.MAX_VALUE,
    onValueChangeFinished: (RangeSliderState, IntRange) -> Unit
): RangeSliderState {
    // The state is remembered without keys, so later changes to valueRange, activeRange, steps or
    // maxRange do not rebuild it. The callback is set again on every recomposition, so the newest
    // lambda is the one called.
    val slider = remember { RangeSliderState(valueRange, activeRange, steps, maxRange) }
    slider.setOnValueChangeFinished(onValueChangeFinished)
    return slider
}
