/*
 * Binary search over intervals sorted by ascending startIndex, returning the position of the
 * interval with the largest start not above itemIndex. With starts [0,5,10] and itemIndex 7, mid
 * is 1 (start 5), low moves to 2, 7 < 10, so 1 is returned. An itemIndex below the first start
 * returns 0, and so does an empty vector.
 */
package unnamed

fun <T> findItemIndex(vector: ItemVector<ItemIntervals.Item<T>>, itemIndex: Int): Int =
    binarySearchItem(vector, itemIndex)

fun <T> binarySearchItem(vector: ItemVector<ItemIntervals.Item<T>>, itemIndex: Int): Int {
    var low = 0
    var high = vector.size - 1
    while (low < high) {
        val mid = (high - low) / 2 + low
        val midItem = vector.content[mid] as ItemIntervals.Item<*>
        when {
            midItem.startIndex == itemIndex -> return mid
            midItem.startIndex < itemIndex -> {
                low = mid + 1
                // When the next interval already starts past itemIndex, mid is the containing
                // interval and the search stops early.
                if (itemIndex < (vector.content[low] as ItemIntervals.Item<*>).startIndex) {
                    return mid
                }
            }

            else -> high = mid - 1
        }
    }
    return low
}
