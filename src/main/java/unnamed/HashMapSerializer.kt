/*
 * Serializes a map through a HashMap builder, and the decoded map is the builder itself.
 */
package unnamed

import java.util.HashMap

internal class HashMapSerializer<K, V>(kSerializer: KSerializer<K>, vSerializer: KSerializer<V>) :
    MapSerializerBase<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    /**
     * HashMap offers no capacity hint after construction, so nothing is done here.
     */
    override fun HashMap<K, V>.ensureCapacity(size: Int) {}
    override val descriptor: SerialDescriptor = HashMapDescriptor(kSerializer.descriptor, vSerializer.descriptor)
    override fun createBuilder(): HashMap<K, V> = HashMap()
    /**
     * An existing HashMap is reused as the builder, so decoding into it mutates that same
     * instance.
     */
    override fun Map<K, V>.toBuilder(): HashMap<K, V> = if (this is HashMap) this else HashMap<K, V>(this)
    override fun HashMap<K, V>.toResult(): Map<K, V> = this
    override fun Map<K, V>.sizeOfSource(): Int = size
    override fun Map<K, V>.entryIterator(): Iterator<Map.Entry<K, V>> = this.iterator()
    /**
     * Returns twice the entry count; a map with 3 entries gives 6.
     */
    override fun HashMap<K, V>.sizeOfBuilder(): Int = size * 2
}
