package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import kotlin.ranges.IntRange

/**
 * The state of the single-value slider (ui/common/compose/ui/component/Slider): a value of
 * [valueRange], one step per whole number, and where its thumb stands on the track.
 * [updateBounds] gives the track's travel width; dragging moves the thumb by [onDelta] and
 * [onDragStopped] snaps it to the value reached and reports that value.
 */
class SliderState(
    val valueRange: IntRange,
    value: Int
) {
    private val valueState = mutableIntStateOf(value.coerceIn(valueRange))

    /** The value the thumb stands for (a state: what shows it follows the drag). */
    var value: Int
        get() = valueState.intValue
        private set(value) { valueState.intValue = value }

    /** The thumb's distance from the track's start, in pixels. */
    val thumbOffsetPx: MutableFloatState = mutableFloatStateOf(0f)

    private var travelPx: Float = 0f

    private var onValueChangeFinished: ((Int) -> Unit)? = null

    fun setOnValueChangeFinished(listener: (Int) -> Unit) {
        onValueChangeFinished = listener
    }

    /**
     * The track's travel width changed (the slider was laid out): the thumb is placed at the
     * current value. [thumbSize] is the thumb's size; the travel already leaves room for it.
     */
    fun updateBounds(travelWidthPx: Int, thumbSize: Float) {
        travelPx = travelWidthPx.coerceAtLeast(0).toFloat()
        thumbOffsetPx.floatValue = offsetOf(value)
    }

    /** The thumb was dragged by [delta] pixels: it follows within the track. */
    fun onDelta(delta: Float) {
        val offset = (thumbOffsetPx.floatValue + delta).coerceIn(0f, travelPx)
        thumbOffsetPx.floatValue = offset
        value = valueAt(offset)
    }

    /** The drag ended: the thumb snaps to the value reached, which is reported. */
    fun onDragStopped() {
        thumbOffsetPx.floatValue = offsetOf(value)
        onValueChangeFinished?.invoke(value)
    }

    private val span: Int
        get() = valueRange.last - valueRange.first

    private fun offsetOf(value: Int): Float =
        if (span <= 0) 0f else travelPx * (value - valueRange.first) / span

    private fun valueAt(offset: Float): Int =
        if (span <= 0 || travelPx <= 0f) valueRange.first
        else (valueRange.first + Math.round(offset / travelPx * span)).coerceIn(valueRange)
}
