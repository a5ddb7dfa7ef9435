/*
 * Sums the sizes of all ranges and adds extraSize, but returns 0 when there are no ranges.
 */
package unnamed

fun SizedRanges.totalSize(): Int {
	val ranges = this.ranges
	if (ranges.isEmpty()) {
		return 0
	}
	val count = ranges.sumOf { it.size }
	return count + extraSize
}
