/*
 * Immutable hash map backed by a TrieNode, with its entry count held in size. Lookups and updates
 * hash the key and start the trie at level 0. put and remove return a new map, or this same
 * instance when the trie reports no change.
 */
package unnamed

internal open class PersistentHashMap<K, V>(
    internal val node: TrieNode<K, V>,
    override val size: Int
) : ImmutableMapBase<K, V>(), Map<K, V> {

    override fun containsKey(key: K): Boolean {
        return node.containsKey(key.hashCode(), key, 0)
    }

    final override val entries: Set<Map.Entry<K, V>> get() = entrySetView()

    override fun get(key: K): V? {
        return node.get(key.hashCode(), key, 0)
    }

    fun entrySetView(): ReadOnlySet<Map.Entry<K, V>> = MapEntrySet(this)

    override val keys: ReadOnlySet<K> get() = MapKeySet(this)

    override val values: ReadOnlyCollection<V> get() = MapValuesCollection(this)

    open fun put(key: K, value: V): PersistentHashMap<K, V> {
        // A null result from node.put means nothing changed, so the current map is returned.
        val new = node.put(key.hashCode(), key, value, 0)
            ?: return this
        // The trie's sizeDelta adjusts the stored count.
        return PersistentHashMap(new.node, size + new.sizeDelta)
    }

    open fun remove(key: K): PersistentHashMap<K, V> {
        val new = node.remove(key.hashCode(), key, 0)
        // Getting the same node back means the key was absent.
        if (node === new) return this
        // A null trie means the last entry was removed, so the shared empty map is returned.
        if (new === null) return empty()
        return PersistentHashMap(new, size - 1)
    }

    companion object {
        /**
         * A single EMPTY instance serves every key and value type through an unchecked cast.
         */
        fun <K, V> empty(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>

        private val EMPTY: PersistentHashMap<Any, Nothing> =
            PersistentHashMap(TrieNode.empty(), 0)
    }
}
