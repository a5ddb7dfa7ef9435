/*
 * A read-only entry-set view over a PersistentHashMap. Its size is the map's size, and iteration
 * walks the map's root node.
 */
package unnamed

internal class MapEntrySet2<K, V>(
    private val map: PersistentHashMap<K, V>,
) : AbstractSetBase<Map.Entry<K, V>>(), ExtendedSet<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return EntryIterator(map.node)
    }

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return containsEntry(element)
    }

    /**
     * Null values need containsKey. For map {a→null}, the entry (a,null) gives true and (b,null)
     * gives false.
     */
    fun containsEntry(element: Map.Entry<K, V>?): Boolean {
        if (element == null) return false
        val key = element.key
        val value = map[key]
        return if (value != null) {
            value == element.value
        } else {
            element.value == null && map.containsKey(key)
        }
    }
}
