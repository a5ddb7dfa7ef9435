/*
 * Presents another list in reverse order without copying it: size and get read straight through to
 * the backing list, so later changes to that list show through. Element and iterator positions are
 * translated by the reverse index helpers.
 */
package unnamed

/**
 * Read-only view of a list in reversed order.
 */
open class ReadOnlyList<T>(private val list: List<out T>) : AbstractList<T>() {

    override val size: Int
        get() = list.size

    override fun get(index: Int): T {
        return list[reverseElementIndex(index)]
    }

    override fun iterator(): Iterator<T> {
        return listIterator(0)
    }

    override fun listIterator(): ListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): ListIterator<T> {
        // Wraps a backing iterator that moves the opposite way, so next() steps backward through
        // the backing list and previous() steps forward, while the index methods swap and
        // translate the backing iterator's indices.
        return object : ListIterator<T> {
            val i: ListIterator<T> = list.listIterator(this@ReadOnlyList.reversePositionIndex(index))

            override fun hasNext(): Boolean {
                return i.hasPrevious()
            }

            override fun next(): T {
                return i.previous()
            }

            override fun hasPrevious(): Boolean {
                return i.hasNext()
            }

            override fun previous(): T {
                return i.next()
            }

            override fun nextIndex(): Int {
                return this@ReadOnlyList.reverseIteratorIndex(i.previousIndex())
            }

            override fun previousIndex(): Int {
                return this@ReadOnlyList.reverseIteratorIndex(i.nextIndex())
            }
        }
    }
}
