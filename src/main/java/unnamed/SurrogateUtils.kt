/*
 * Tests two chars in order, high then low, so swapped halves give false.
 */
package unnamed

/**
 * Helpers for checking surrogate pairs.
 */
object SurrogateUtils {
    /**
     * Delegates unchanged to isHighLowSurrogatePair.
     */
    fun isSurrogatePair(high: Char, low: Char): Boolean =
        isHighLowSurrogatePair(high, low)

    fun isHighLowSurrogatePair(high: Char, low: Char): Boolean =
        high.isHighSurrogate() && low.isLowSurrogate()
}
