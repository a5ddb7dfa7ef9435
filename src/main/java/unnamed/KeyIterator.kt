/*
 * Yields keys from a buffer that stores each key next to its value, moving two slots per key.
 */
package unnamed

internal class KeyIterator<K, V> : MapIterator<K, V, K>() {
    override fun next(): K {
        debugAssert(hasNextKey())
        val key = buffer[index] as K
        index += 2
        return key
    }
}
