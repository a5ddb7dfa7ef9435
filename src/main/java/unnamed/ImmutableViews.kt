/*
 * Extension helpers that return read-only views of sets and maps.
 */
package unnamed

import java.util.Collections

/**
 * The map version wraps the receiver itself, so later changes to that map show through the view.
 */
fun <T : Any> Set<T>.unmodifiable(): Set<T> = Collections.unmodifiableSet(copyToSet())

fun <K : Any, V : Any> Map<K, V>.unmodifiable(): Map<K, V> = Collections.unmodifiableMap(this)
