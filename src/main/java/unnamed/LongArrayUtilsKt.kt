/*
 * Helpers for a sorted LongArray of ids. binarySearchId finds an id or its insertion point, and
 * insertAt and removeAt return new arrays one element longer or shorter.
 */
package unnamed

/**
 * Searching for the index which contains the provided [id]
 *
 * @param id to search
 * @return the index of the element if exists, otherwise -(insertion point + 1)
 */
fun LongArray.binarySearchId(id: Long): Int {
  var low = 0
  var high = size - 1
  while (low <= high) {
    val middle = (low + high) ushr 1
    val midVal = get(middle)
    if (id > midVal) {
      low = middle + 1
    } else {
      if (id >= midVal) {
        return middle
      }
      high = middle - 1
    }
  }
  // Example: searching for 5 in [2, 4, 8] ends with low at 2, giving -3. The insertion point is
  // then -(-3) - 1 = 2.
  return -(low + 1)
}

internal fun newLongArray(capacity: Int) = LongArray(capacity)

internal fun Int.widenToLong() = toLong()

internal fun LongArray.insertAt(index: Int, id: Long): LongArray {
  val oldSize = size
  val newArraySize = oldSize + 1
  val result = newLongArray(newArraySize)
  ArrayOps.copyInto(this, result, 0, 0, index)
  ArrayOps.copyInto(this, result, index + 1, index, oldSize)
  result[index] = id
  return result
}

internal fun LongArray.removeAt(index: Int): LongArray? {
  val oldSize = size
  val newArraySize = oldSize - 1
  // Removing the only element returns null, not an empty array.
  if (newArraySize == 0) {
    return null
  }
  val result = newLongArray(newArraySize)
  if (index > 0) {
    ArrayOps.copyInto(this, result, 0, 0, index)
  }
  if (index < newArraySize) {
    ArrayOps.copyInto(this, result, index, index + 1, oldSize)
  }
  return result
}
