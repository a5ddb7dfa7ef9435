/*
 * Looks up and builds scopes of local values. getValue falls back to the key's default holder and
 * lets the stored value read itself against this map. buildScope assembles a fresh map from the
 * provided entries.
 */
package unnamed

public fun <T> Locals.containsLocal(key: ValueHolder<T>): Boolean = containsKey(key as ValueHolder<Any?>)

public fun <T> Locals.getValue(key: ValueHolder<T>): T {
    val value = get(key as ValueHolder<Any?>) ?: key.defaultHolder
    return (value as StoredValue<*>).readValue(this) as T
}

public fun buildScope(
    values: Array<out ProvidedEntry<*>>,
    parentScope: Locals,
    previous: Locals = EmptyElements.empty()
): Locals {
    val resultBuilder = EmptyElements.empty().builder()
    values.forEach { value ->
        val key = value.compositionLocal as ServicesContext<Any?>
        // An entry the parent already holds is skipped unless it is marked overridable; the value
        // is computed from the previous scope's stored value.
        if (value.isOverridable || !parentScope.containsLocal(key)) {
            resultBuilder.put(key, key.compute(value, previous[key] as StoredValue<Any?>?))
        }
    }
    return resultBuilder.build()
}
