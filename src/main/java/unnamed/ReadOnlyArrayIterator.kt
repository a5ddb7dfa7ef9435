/*
 * Walks a value array from index 0, reading size on each hasNext call.
 */
package unnamed

class ReadOnlyArrayIterator<out T>(
    private val array: ValueArray<T>
) : Iterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return array.size() > index
    }

    override fun next(): T {
        return array.valueAt(index++)
    }
}
