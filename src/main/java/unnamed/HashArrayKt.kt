package unnamed

/**
 * Allocates new [hashes] and [elements] arrays of the given [count].
 */
public fun <E> ArraySet<E>.allocate(count: Int) {
  // Both arrays are replaced together, so slot i of hashes stays paired with slot i of elements;
  // old contents are not copied.
  hashes = IntArray(count)
  // The cast is unchecked; every slot stays null until the caller fills it.
  elements = arrayOfNulls<Any>(count) as Array<E>
}

/**
 * Searches for the given [hash] among the first [size] hashes.
 *
 * @return The index of the [hash], or a negative value if it wasn't found. An
 * [IndexOutOfBoundsException] during the search is reported as a concurrent modification.
 */
 fun <E> ArraySet<E>.binarySearchHash(hash: Int): Int = try {
  HashArrayBinarySearch.search(hashes, size, hash)
} catch (e: IndexOutOfBoundsException) {
  ConcurrentModificationHandler.handle()
}

/**
 * Returns the index of the given [element] with the given [hash] in the set, or a negative value if the set does not contain the element.
 */
public fun <E> ArraySet<E>.indexOf(element: Any?, hash: Int): Int {
  val size = size
  
  // An empty set returns -1, which is 0.inv(): insertion point 0.
  if (size == 0) {
    return -1
  }
  
  // Start by doing a binary search, to find the index of any occurrence of [element]
  val index = binarySearchHash(hash)
  
  // If [element] was not found, short-circuit
  if (index < 0) {
    return index
  }
  
  // If [element] was found at [index], first try the fast path: maybe the [hash] at [index] belongs
  // to the target [element].
  if (element == elements[index]) {
    return index
  }
  
  // If the fast path didn't succeed, there's still a possibility that one of the nearby indices
  // contains a matching element. Scan(first -> last) all elements having the same hash value as
  // the one at [index] (fail fast if hashes don't match).
  var end = index + 1
  // The binary search needs hashes in sorted order, so equal hashes sit side by side and each scan
  // stops at the first different hash.
  while (end < size && hashes[end] == hash) {
    if (element == elements[end]) return end
    end++
  }
  
  // Scan(last -> first) all elements having the same hash value as the one at [index]
  // (fail fast if hashes don't match).
  var probe = index - 1
  // The final end.inv() is -(end + 1): if the run of equal hashes ends before index 3, the result
  // is -4.
  while (probe >= 0 && hashes[probe] == hash) {
    if (element == elements[probe]) return probe
    probe--
  }
  
  // None of the elements with the same hash value matched the search [element]; return the
  // inverted index just past the elements with that hash.
  return end.inv()
}

/**
 * Returns the index of the `null` element in the set, or a negative value if the set does not contain the `null` element.
 */
public fun <E> ArraySet<E>.indexOfNull(): Int = indexOf(null, 0)
