package unnamed

/**
 * Adds all [elements] to this collection.
 *
 * @return `true` if any of the elements was added, `false` otherwise
 */
public fun <T> MutableCollection<in T>.addAllTo(elements: Iterable<T>): Boolean {
    // A Collection goes through a single addAll call; any other iterable is added one element at a
    // time, and the result is true if any add changed this collection.
    return if (elements is Collection) this.addAll(elements)
    else {
        var result = false
        for (element in elements) if (this.add(element)) result = true
        result
    }
}

/**
 * Adds all [elements] of the array to this collection.
 *
 * @return `true` if any of the elements was added, `false` otherwise
 */
public fun <T> MutableCollection<in T>.addAllArray(elements: Array<out T>): Boolean {
    // Delegates to addAll, so the result reports whether this collection changed.
    return addAll(ArrayViews.asList(elements))
}

/**
 * Returns `this` value if it's a [Collection], otherwise a list of its elements.
 */
public fun <T> Iterable<T>.asCollection(): Collection<T> {
    // Returns this unchanged when it is already a Collection, so callers must not assume they get
    // a copy.
    return if (this is Collection) this else IterableConversions.toList(this)
}

/**
 * Removes through the iterator every element for which [predicate] returns [predicateResultToRemove].
 */
public fun <T> MutableIterable<T>.filterInPlace(predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean {
    val iterator = iterator()
    var result = false

    while (iterator.hasNext()) {
        // Removal goes through the iterator so the ongoing iteration stays valid and does not hit
        // ConcurrentModificationException.
        if (predicate(iterator.next()) == predicateResultToRemove) {
            iterator.remove()
            result = true
        }
    }

    return result
}

/**
 * Compacts kept elements to the front of a random-access list and then trims the tail.
 */
public fun <T> MutableList<T>.filterInPlaceList(predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean {
    // Lists without RandomAccess fall back to iterator removal, because indexed get and set may be
    // slow on them.
    if (this !is RandomAccess) {
        return filterInPlace(predicate, predicateResultToRemove)
    }
    else {
        // Kept elements are shifted left in their original order. E.g. removing b from [a, b, c,
        // d] writes c to 1 and d to 2, then trims index 3.
        var writeIndex = 0
        for (readIndex in 0..size - 1) {
            val element = get(readIndex)
            if (predicate(element) != predicateResultToRemove) {
                // Skips the write while nothing has been removed yet.
                if (writeIndex != readIndex)
                    set(writeIndex, element)
                writeIndex++
            }
        }

        if (writeIndex < size) {
            // Removes from the end, so each removeAt leaves the indices still to be removed valid
            // and shifts nothing.
            for (removeIndex in size - 1 downTo writeIndex)
                removeAt(removeIndex)

            return true
        }
        else {
            return false
        }
    }
}
/**
 * Removes all elements from this [MutableIterable] that match the given [predicate].
 *
 * @param [predicate] function that takes an element and returns a boolean indicating whether the element should be removed.
 */
public fun <T> MutableIterable<T>.removeAllWhere(predicate: (T) -> Boolean): Boolean {
    return filterInPlace(predicate, true)
}

/**
 * Removes all elements from this [MutableList] that match the given [predicate].
 */
public fun <T> MutableList<T>.removeAllWhereList(predicate: (T) -> Boolean): Boolean {
    return filterInPlaceList(predicate, true)
}

/**
 * Removes the first element from this list and returns the removed element.
 *
 * @throws NoSuchElementException if this list is empty.
 */
public fun <T> MutableList<T>.removeFirst(): T {
    // Checked up front so an empty list gets NoSuchElementException instead of an index error from
    // removeAt(0).
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return removeAt(0)
}

/**
 * Removes the first element from this list and returns the removed element, or `null` if the list is empty.
 */
public fun <T> MutableList<T>.removeFirstOrNull(): T? {
    // Returns null on an empty list instead of throwing.
    return if (isEmpty()) null else removeAt(0)
}

/**
 * Removes the last element from this list and returns the removed element.
 *
 * @throws NoSuchElementException if this list is empty.
 */
public fun <T> MutableList<T>.removeLast(): T {
    if (isEmpty()) throw NoSuchElementException("List is empty.")
    return removeAt(ListUtils.lastIndex(this))
}

/**
 * Removes the last element from this list and returns the removed element, or `null` if the list is empty.
 */
public fun <T> MutableList<T>.removeLastOrNull(): T? {
    // Returns null on an empty list instead of throwing.
    return if (isEmpty()) null else removeAt(ListUtils.lastIndex(this))
}

/**
 * Removes all elements from this [MutableIterable] that do not match the given [predicate].
 */
public fun <T> MutableIterable<T>.retainAllWhere(predicate: (T) -> Boolean): Boolean {
    return filterInPlace(predicate, false)
}
