/*
 * Base for iterators that yield Compose Measurable values; subclasses provide hasNext and next.
 */
package unnamed

import androidx.compose.ui.layout.Measurable

abstract class MeasurableIterator : Iterator<Measurable> {
    fun nextMeasurable(info: LookaheadInfo): Measurable {
        throw NullPointerException()
    }
}
