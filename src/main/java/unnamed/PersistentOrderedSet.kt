package unnamed

/**
 * Insertion order is kept as a linked list threaded through the map values. First and last hold
 * Placeholder.EMPTY when the set is empty.
 */
internal class PersistentOrderedSet<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val elementMap: PersistentHashMap<E, PreviousNext>
) : PersistentSet<E>, AbstractPersistentSet<E>() {

    companion object {

        /**
         * One shared empty instance; the unchecked cast holds because it contains no elements.
         */
        private val EMPTY = PersistentOrderedSet<Any?>(
            Placeholder.EMPTY,
            Placeholder.EMPTY,
            PersistentHashMap.empty()
        )

        fun <E> empty(): PersistentSet<E> {
            @Suppress("UNCHECKED_CAST")
            return EMPTY as PersistentOrderedSet<E>
        }
    }

    // Structure:
    //   - firstElement is the first element of the set, a placeholder if the set is empty
    //   - lastElement is the last element of the set, a placeholder if the set is empty
    //   - elementMap is a regular map. The key is an element of the set,
    //     and values are "pointers" to the previous and next elements

    override fun add(element: E): PersistentSet<E> {
        // Re-adding keeps the element's position and returns the same instance.
        if (element in elementMap) {
            return this
        }

        if (isEmpty()) {
            val newElementMap = elementMap.put(element, PreviousNext())
            return PersistentOrderedSet(element, element, newElementMap)
        }

        // Here we modify the value for the old `lastElement` to store a "pointer" to
        // the new `lastElement`. We also create a new entry for the new `lastElement`
        // with the information, from where we got to it (i.e., oldLastElement).

        val oldLastElement = lastElement

        // A non-empty set always has its last element as a key.
        @Suppress("UNCHECKED_CAST")
        val previousNext = (elementMap[oldLastElement as E] as PreviousNext).withNext(next = element)

        val newElementMap = elementMap
            .put(key = lastElement as E, previousNext)
            .put(key = element, PreviousNext(previous = oldLastElement))

        return PersistentOrderedSet(firstElement, element, newElementMap)
    }

    override fun contains(element: E): Boolean {
        return element in elementMap
    }


    override val size: Int
        get() = elementMap.size


    /**
     * Iteration follows next links from firstElement, giving insertion order.
     */
    override fun iterator(): Iterator<E> {
        return PersistentOrderedSetIterator(firstElement, elementMap)
    }

    override fun remove(element: E): PersistentSet<E> {
        // Removing an absent element returns the same instance.
        val previousNext = elementMap[element] ?: return this

        val firstRemovedElement = firstElement
        val lastRemovedElement = lastElement

        var newElementMap = elementMap.remove(element)

        // Relink neighbours: the previous element takes the removed one's next, and the next
        // element takes its previous.
        if (previousNext.hasPrevious) {
            @Suppress("UNCHECKED_CAST")
            val previousPrevNext = newElementMap[previousNext.previous as E] as PreviousNext
            newElementMap = newElementMap.put(previousNext.previous as E, previousPrevNext.withNext(previousNext.next))
        }
        if (previousNext.hasNext) {
            @Suppress("UNCHECKED_CAST")
            val nextPrevNext = newElementMap[previousNext.next as E] as PreviousNext
            newElementMap = newElementMap.put(previousNext.next as E, nextPrevNext.withPrevious(previousNext.previous))
        }

        // Removing the head promotes its successor; removing the tail promotes its predecessor.
        val newFirstElement = when {
            !previousNext.hasPrevious -> previousNext.next
            else -> firstRemovedElement
        }
        val newLastElement = when {
            !previousNext.hasNext -> previousNext.previous
            else -> lastRemovedElement
        }

        return PersistentOrderedSet(newFirstElement, newLastElement, newElementMap)
    }
}
