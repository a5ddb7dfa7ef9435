/*
 * Presents an ekc's keys as a mutable set: reads, removal and clearing go straight to the map,
 * while adding is refused.
 */
package unnamed

/**
 * A mutable [Set] view of the keys of an [ekc].
 */
class MapKeysSet<K, V>(
    val builder: ekc<K, V>,
) : r1<K>(), MutableSet<K> {
    override val size: Int get() {
        val map = this
        return map.builder.size
    }
    override fun iterator(): MutableIterator<K> {
        val self = this
        return jkc(self.builder)
    }
    override fun contains(element: K): Boolean {
        val self = this
        return self.builder.containsKey(element)
    }

    /**
     * Clearing this view empties the whole map.
     */
    override fun clear() {
        this.builder.clear()
    }

    /**
     * A key can't be added without a value.
     */
    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Checking first lets the result report whether anything was removed.
     */
    override fun remove(element: K): Boolean {
        val self = this
        return if (self.builder.containsKey(element)) {
            self.builder.remove(element)
            true
        } else {
            false
        }
    }
}
