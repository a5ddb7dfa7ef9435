package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.ranges.IntRange

/**
 * The state of the two-thumb range slider (ui/common/compose/ui/component/RangeSlider): a range
 * [startValue]..[endValue] inside [valueRange], on at most [steps] + 1 even steps, and where its
 * thumbs stand on the track. [updateBounds] gives the track's travel width; a drag picks the
 * nearer thumb ([onDragStart]), moves it by [onDelta] without passing the other one, and
 * [onDragStopped] snaps it to the value reached and reports the range. [reset] brings both thumbs
 * back to the range the state was made with. A drag keeps the range at most [maxRange] wide.
 */
class RangeSliderState(
    val valueRange: IntRange,
    private val activeRange: IntRange,
    private val steps: Int,
    private val maxRange: Int = Int.MAX_VALUE
) {
    /** The value the start thumb stands for. */
    val startValue: MutableIntState = mutableIntStateOf(activeRange.first.coerceIn(valueRange))

    /** The value the end thumb stands for. */
    val endValue: MutableIntState =
        mutableIntStateOf(activeRange.last.coerceIn(valueRange).coerceAtLeast(startValue.intValue))

    /** The start thumb's distance from the track's start, in pixels. */
    val startThumbOffsetPx: MutableFloatState = mutableFloatStateOf(0f)

    /** The end thumb's distance from the track's start, in pixels. */
    val endThumbOffsetPx: MutableFloatState = mutableFloatStateOf(0f)

    private var travelPx: Float = 0f

    private var draggingStart: Boolean = false

    private var onValueChangeFinished: ((RangeSliderState, IntRange) -> Unit)? = null

    fun setOnValueChangeFinished(listener: (RangeSliderState, IntRange) -> Unit) {
        onValueChangeFinished = listener
    }

    /**
     * The track's travel width changed (the slider was laid out): the thumbs are placed at the
     * current values. [thumbSize] is the thumbs' size; the travel already leaves room for them.
     */
    fun updateBounds(travelWidthPx: Float, thumbSize: Float) {
        travelPx = travelWidthPx.coerceAtLeast(0f)
        placeThumbs()
    }

    /** A drag starts at [position] (measured like the thumb offsets): the nearer thumb moves. */
    fun onDragStart(position: Offset) {
        val toStart = kotlin.math.abs(position.x - startThumbOffsetPx.floatValue)
        val toEnd = kotlin.math.abs(position.x - endThumbOffsetPx.floatValue)
        // Thumbs on one spot: a drag left of them takes the start thumb, right of them the end one.
        draggingStart = if (toStart == toEnd) position.x < startThumbOffsetPx.floatValue else toStart < toEnd
    }

    /** The dragged thumb moved by [delta] pixels: it follows within the track and the other thumb. */
    fun onDelta(delta: Float) {
        if (draggingStart) {
            val offset = (startThumbOffsetPx.floatValue + delta).coerceIn(0f, endThumbOffsetPx.floatValue)
            startThumbOffsetPx.floatValue = offset
            startValue.intValue = withinMaxRange(valueAt(offset), endValue.intValue).coerceAtMost(endValue.intValue)
        } else {
            val offset = (endThumbOffsetPx.floatValue + delta).coerceIn(startThumbOffsetPx.floatValue, travelPx)
            endThumbOffsetPx.floatValue = offset
            endValue.intValue = withinMaxRange(valueAt(offset), startValue.intValue).coerceAtLeast(startValue.intValue)
        }
    }

    /** The drag ended: the thumbs snap to the values reached, and the range is reported. */
    fun onDragStopped() {
        placeThumbs()
        onValueChangeFinished?.invoke(this, startValue.intValue..endValue.intValue)
    }

    /** Both thumbs go back to the range the state was made with. */
    fun reset() {
        startValue.intValue = activeRange.first.coerceIn(valueRange)
        endValue.intValue = activeRange.last.coerceIn(valueRange).coerceAtLeast(startValue.intValue)
        placeThumbs()
    }

    private fun placeThumbs() {
        startThumbOffsetPx.floatValue = offsetOf(startValue.intValue)
        endThumbOffsetPx.floatValue = offsetOf(endValue.intValue)
    }

    private val span: Int
        get() = valueRange.last - valueRange.first

    /** Values a thumb can stand for are [steps] + 1 even parts of the range, or every whole number. */
    private val stepSize: Float
        get() = if (steps <= 0 || steps >= span) 1f else span.toFloat() / (steps + 1)

    /** [value] kept at most [maxRange] from the other thumb's [other]; a limit outside 0 until span sets none. */
    private fun withinMaxRange(value: Int, other: Int): Int =
        if (maxRange !in 0 until span) value else value.coerceIn(other - maxRange, other + maxRange)

    private fun offsetOf(value: Int): Float =
        if (span <= 0) 0f else travelPx * (value - valueRange.first) / span

    private fun valueAt(offset: Float): Int {
        if (span <= 0 || travelPx <= 0f) return valueRange.first
        val raw = offset / travelPx * span
        val snapped = Math.round(raw / stepSize) * stepSize
        return (valueRange.first + Math.round(snapped)).coerceIn(valueRange)
    }
}
