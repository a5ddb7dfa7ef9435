/*
 * Finds the okio segment that holds a byte offset by binary search; a miss returns minus the
 * insertion point, minus one.
 */
package unnamed

import okio.SegmentedByteString

internal fun IntArray.binarySearch(element: Int, fromIndex: Int, toIndex: Int): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = this[mid]

        if (midVal < element) {
            low = mid + 1
        } else if (midVal > element) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/** Returns the index of the segment that contains the byte at [pos]. */
internal fun SegmentedByteString.segment(pos: Int): Int {
    val i = directory.binarySearch(pos + 1, fromIndex = 0, toIndex = segments.size)
    // With directory entries 3 and 7, pos 2 searches 3 and hits index 0. Pos 3 searches 4 and
    // misses with -2, and inv turns that into segment 1.
    return if (i >= 0) i else i.inv()
}
