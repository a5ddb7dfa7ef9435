package unnamed

fun SizedRanges.totalSize(): Int {
	val ranges = this.ranges
	if (ranges.isEmpty()) {
		// An empty list returns 0 and ignores extraSize.
		return 0
	}
	// This is the mean size with integer truncation, not a sum. Sizes 3 and 4 give 3, plus
	// extraSize.
	val count = ranges.sumOf { it.size } / ranges.size
	return count + extraSize
}
