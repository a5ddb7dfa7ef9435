package unnamed

class IntRange(
    start: Int,
    endInclusive: Int,
) : LineSegmentInfo(start, endInclusive, 1), ClosedRange<Int>, RangeMarker {

    companion object {
        /**
         * 1..0 is empty because first > last.
         */
        val EMPTY = IntRange(1, 0)
    }

    override fun contains(value: Int) = containsInt(value)

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            // All empty ranges are equal whatever their bounds. For example, 5..2 equals EMPTY.
            return (isEmpty() && other.isEmpty()) || (first == other.first && last == other.last)
        }
        return false
    }

    override fun hashCode() = when {
        // All empty ranges share one hash so that hashCode stays consistent with equals.
        isEmpty() -> -1
        else -> (31 * first) + last
    }

    override fun isEmpty() = first > last

    /**
     * Checks whether the specified [value] belongs to this range.
     */
    fun containsInt(value: Int): Boolean = first <= value && value <= last

    /**
     * Returns the maximum value in this range.
     */
    override val endInclusive: Int get() = last

    /**
     * Returns the minimum value in this range.
     */
    override val start: Int get() = first

    override fun toString() = "$first..$last"

}
