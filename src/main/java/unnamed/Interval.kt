/*
 * Holds a float range with attached data, tests overlap with another range and compares intervals
 * by bounds and data.
 */
package unnamed

/**
 *  Closed interval between [start] and [end] that carries attached [data]
 */
open class Interval<T>(val start: Float, val end: Float, val data: T) {

    fun overlaps(otherStart: Float, otherEnd: Float): Boolean {
        // Both ends are inclusive, so touching ranges overlap: [1, 2] and [2, 3] give true.
        return start <= otherEnd && end >= otherStart
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The exact class match means a subclass instance never equals a base Interval with the
        // same fields.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val otherInterval = other as Interval<*>

        return start == otherInterval.start &&
                end == otherInterval.end &&
                data == otherInterval.data
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Interval(start=$start, end=$end, data=$data)"
    }
}
