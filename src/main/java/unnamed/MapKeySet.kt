/*
 * A read-only set view of a PersistentHashMap's keys. contains and size delegate to the map, and
 * iteration starts a MapKeyIterator on map.node.
 */
package unnamed

internal class MapKeySet<K, V>(private val map: PersistentHashMap<K, V>) : AbstractSet<K>(), ExtendedSet<K> {
    override fun contains(element: K): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<K> = MapKeyIterator(map.node)
}
