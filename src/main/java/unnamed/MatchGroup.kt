/*
 * Pairs a matched substring with its index range.
 */
package unnamed

import kotlin.ranges.IntRange

data class MatchGroup(
    val value: String,
    val range: IntRange
)
