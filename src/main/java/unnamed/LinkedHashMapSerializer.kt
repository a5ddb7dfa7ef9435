/*
 * Serializes maps while keeping their iteration order, and decodes them into a LinkedHashMap.
 */
package unnamed

internal class LinkedHashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>
) : MapSerializerBase<K, V, Map<K, V>, LinkedHashMap<K, V>>(
    kSerializer, vSerializer
) {
    override val descriptor: SerialDescriptor = LinkedHashMapDescriptor(kSerializer.descriptor, vSerializer.descriptor)

    override fun createBuilder(): LinkedHashMap<K, V> = LinkedHashMap()

    /**
     * Counts keys and values as separate elements, so a map with 3 entries reports 6.
     */
    override fun LinkedHashMap<K, V>.collectionSize(): Int = size * 2

    /**
     * No space is reserved in advance; the map grows as entries arrive.
     */
    override fun LinkedHashMap<K, V>.allocate(
        size: Int
    ) {
    }

    override fun Map<K, V>.entryIterator(): Iterator<Map.Entry<K, V>> = iterator()

    override fun Map<K, V>.sizeOf(): Int = size

    override fun Map<K, V>.toBuilder(): LinkedHashMap<K, V> {
        // An existing LinkedHashMap is returned as the builder itself rather than copied. Any
        // other map is copied into a new one in its iteration order.
        return this as? LinkedHashMap<K, V> ?: LinkedHashMap(this)
    }

    override fun LinkedHashMap<K, V>.toResult(): Map<K, V> = this
}
