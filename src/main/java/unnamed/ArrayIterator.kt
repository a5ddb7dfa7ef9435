/*
 * Walks an array both ways, moving IndexedIterator's index and calling IteratorExhaustedGuard at
 * either end.
 */
package unnamed

class ArrayIterator<out T>(val array: Array<out T>, index: Int, size: Int) : IndexedIterator<T>(index, size) {
    override fun next(): T {
        if (hasNext()) {
            val currentIndex = currentIndex()
            setIndex(currentIndex + 1)
            return array[currentIndex]
        }
        IteratorExhaustedGuard.throwIteratorExhausted()
    }

    override fun previous(): T {
        if (hasPrevious()) {
            // The index is decremented before the read, so previous returns the element that next
            // just returned.
            setIndex(currentIndex() - 1)
            return array[currentIndex()]
        }
        IteratorExhaustedGuard.throwIteratorExhausted()
    }
}
