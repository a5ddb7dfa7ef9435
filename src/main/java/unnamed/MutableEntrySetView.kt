/*
 * Live entry-set view over a MapBuilder, so size, clear, iteration and removal act on the builder
 * directly.
 */
package unnamed

internal class MutableEntrySetView<K, V>(private val builder: MapBuilder<K, V>) : MapEntrySet<Map.Entry<K, V>, K, V>() {
    override val size: Int
        get() = builder.size

    /**
     * Adding always throws, so entries enter only through the builder.
     */
    override fun add(element: Map.Entry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun clear() {
        builder.clear()
    }

    override fun containsEntryImpl(element: Map.Entry<K, V>): Boolean {
        // A non-null lookup is compared with the entry's value. A null lookup matches only a null
        // value whose key is present, which separates a key mapped to null from an absent one.
        return builder[element.key]?.let { it == element.value }
            ?: (element.value == null && builder.containsKey(element.key))
    }

    override fun iterator(): MutableIterator<Map.Entry<K, V>> = PersistentMapIterator(builder)

    override fun removeEntryImpl(element: Map.Entry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }
}
