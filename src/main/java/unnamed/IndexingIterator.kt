/*
 * Wraps an iterator so that each element is paired with its zero-based position. The counter
 * starts at 0, and next throws once the Int counter wraps to a negative value.
 */
package unnamed

public class IndexingIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    public override operator fun next(): IndexedValue<T> {
        val current = index++
        // A negative index means the counter has overflowed
        if (current < 0) ListUtils.throwIndexOverflow()
        val result = IndexedValue(current, iterator.next())
        return result
    }

    public override operator fun hasNext(): Boolean {
        return iterator.hasNext()
    }
}
