/*
 * Exposes a MapBuilder's values as a mutable collection view. size, contains and clear go straight
 * to the backing map, iteration uses MapValuesIterator, and adding is refused.
 */
package unnamed

class MapValuesCollection<K, V> constructor(
    private val backing: MapBuilder<K, V>
) : SizedCollection<V>(), MutableCollection<V> {

    override val size: Int
        get() = backing.size

    /**
     * A value alone cannot form a map entry, so add always throws UnsupportedOperationException.
     */
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: V): Boolean {
        return backing.containsValue(element)
    }

    override fun iterator(): MutableIterator<V> {
        return MapValuesIterator(backing)
    }
}
