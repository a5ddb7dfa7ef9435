/*
 * Serializes a single Map.Entry as a map-kind structure with key and value elements, reusing
 * MapLikeSerializer and the two element serializers; decoded entries come back as read-only
 * MapEntry instances.
 */
package unnamed

class MapEntrySerializer<K, V>(kSerializer: KSerializer<K>, vSerializer: KSerializer<V>) :
    MapLikeSerializer<K, V, Map.Entry<K, V>>(kSerializer, vSerializer) {

    /**
     * Elements are declared key first, then value, giving them indices 0 and 1 in the descriptor.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlin.collections.Map.Entry", StructureKind.MAP) {
        describeEntry(kSerializer, vSerializer)
    }

    override fun Map.Entry<K, V>.key(): K = key

    override fun Map.Entry<K, V>.value(): V = value

    override fun createEntry(key: K, value: V): Map.Entry<K, V> = MapEntry(key, value)

    private fun ClassSerialDescriptorBuilder.describeEntry(
        kSerializer: KSerializer<*>,
        vSerializer: KSerializer<*>
    ) {
        element("key", kSerializer.descriptor)
        element("value", vSerializer.descriptor)
    }

    // Read-only entry; equality, hash code and "MapEntry(key=..., value=...)" text come from the data class.
    data class MapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
}
