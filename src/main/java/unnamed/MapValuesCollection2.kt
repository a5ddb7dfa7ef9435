/*
 * Presents a TrieMap's values as a read-only collection, taking size and membership from the map
 * and iterating from its root node.
 */
package unnamed

internal class MapValuesCollection2<K, V>(
    private val map: TrieMap<K, V>
): AbstractCollection<V>(), ReadOnlyCollection<V>  {
    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<V> = MapValuesIterator(map.node)

    override fun contains(element: V): Boolean = map.containsValue(element)
}
