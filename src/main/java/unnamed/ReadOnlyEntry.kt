/*
 * Immutable map entry that compares equal to any Map.Entry with an equal key and value. Its hash
 * is the XOR of the key and value hashes, with null counting as 0.
 */
package unnamed

open class ReadOnlyEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    override fun hashCode(): Int {
        val keyHash = key?.hashCode() ?: 0
        val valueHash = value?.hashCode() ?: 0

        return keyHash xor valueHash
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
