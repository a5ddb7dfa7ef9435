package unnamed

import java.util.NoSuchElementException

/**
 * Returns the value for the given [key]. A [MapWithDefault] answers through its own lookup;
 * any other map fails with a [NoSuchElementException] when the key is missing.
 *
 * @exception NoSuchElementException when key is missing in the map.
 */
fun <K, V> Map<K, V>.getOrFail(key: K): V {
    // A wrapped map answers with its own default instead of throwing.
    if (this is MapWithDefault) {
        return this.getOrImplicitDefault(key)
    }

    val value = get(key)
    // A null value can be stored, so containsKey tells it apart from absence. For example,
    // mapOf("a" to null).getOrFail("a") returns null.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
}

/**
 * Wraps this map together with the specified [defaultValue] function.
 * A [MapWithDefault] is unwrapped first, so wrappers are not nested.
 */
fun <K, V> Map<K, V>.withDefault(defaultValue: (key: K) -> V): Map<K, V> =
    when (this) {
        is MapWithDefault -> map.withDefault(defaultValue)
        else -> WithDefaultMap(this, defaultValue)
    }
