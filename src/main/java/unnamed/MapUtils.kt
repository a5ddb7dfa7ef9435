/*
 * Wraps a BackingMap in an inline value class that exposes only clearing and an emptiness check.
 * The default constructor creates a fresh map.
 */
package unnamed

@JvmInline
value class InlineMap<K, V>(val map: BackingMap<Any, Any> = BackingMap()) {
    fun clear() {
        map.clear()
    }

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
