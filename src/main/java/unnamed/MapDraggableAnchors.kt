/*
 * Maps each value to a float position and answers slider lookups against that map by folding over
 * its entries to find the best anchor. Positional queries on an empty map yield null or NaN.
 */
package unnamed

import kotlin.math.abs

internal class MapDraggableAnchors<T>(
    private val anchors: Map<T, Float>
) : SliderValueProvider<T> {

    /**
     * Picks the anchor nearest to position on one side only; an anchor on the wrong side gets
     * infinite distance. Example: anchors A=0 and B=100 at position 40 with searchUpwards gives A
     * -40→∞ and B 60, so the result is B. If every anchor lies on the wrong side, all distances
     * are infinite and the first entry is kept.
     */
    override fun getOffsetValue(position: Float, searchUpwards: Boolean): T? {
        return anchors.entries.asIterable()
            .fold<Map.Entry<T, Float>, Map.Entry<T, Float>?>(
                initial = null,
            ) { previous,
                curr ->
                when {
                    previous == null -> curr
                    else -> {
                        val currDistance = (if (searchUpwards) curr.value - position else position - curr.value)
                            .let { if (it < 0f) Float.POSITIVE_INFINITY else it }
                        val prevDistance = (if (searchUpwards) previous.value - position else position - previous.value)
                            .let { if (it < 0f) Float.POSITIVE_INFINITY else it }

                        // A strict less-than means ties keep the earlier entry in map iteration
                        // order.
                        if (currDistance.compareTo(prevDistance) < 0) curr else previous
                    }
                }
            }?.key
    }

    /**
     * Returns the nearest anchor in either direction by absolute distance; on a tie the earlier
     * entry wins.
     */
    override fun getValueAt(position: Float): T? {
        return anchors.entries.asIterable()
            .fold<Map.Entry<T, Float>, Map.Entry<T, Float>?>(
                initial = null,
            ) { previous,
                curr ->
                when {
                    previous == null -> curr
                    else -> {
                        val currDistance = abs(position - curr.value)
                        val prevDistance = abs(position - previous.value)

                        if (currDistance.compareTo(prevDistance) < 0) curr else previous
                    }
                }
            }?.key
    }

    override fun getPosition(value: T): Float {
        // Returns NaN rather than throwing for a value that has no anchor.
        return anchors[value] ?: Float.NaN
    }

    override fun containsValue(value: T): Boolean {
        return anchors.containsKey(value)
    }

    /**
     * Both bounds are NaN when the map is empty.
     */
    override val startPosition: Float get() = anchors.values.minOrNull() ?: Float.NaN
    override val endPosition: Float get() = anchors.values.maxOrNull() ?: Float.NaN

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MapDraggableAnchors<*> -> false
        else -> anchors == other.anchors
    }

    override fun hashCode(): Int = 31 * anchors.hashCode()

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
