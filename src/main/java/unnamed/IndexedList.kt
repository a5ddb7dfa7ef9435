package unnamed

/**
 * Mutable list base whose size and removal by index are supplied by subclasses.
 */
abstract class IndexedList<E> : java.util.AbstractList<E>(), MutableList<E> {
    abstract override val size: Int

    /**
     * Subclasses must also supply get, which AbstractList leaves abstract.
     */
    abstract override fun removeAt(index: Int): E
}
