/*
 * Helpers for saveable state and text. LocalSaveableStateRegistry defaults to null, createSaveable
 * wraps RestorableStateRegistry, and there are a blank-text check and a presized map copy.
 */
package unnamed

val LocalSaveableStateRegistry = createFactoryState<StateRegistry?> { null }

internal fun createSaveable(restored: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean): StateRegistry {
    return RestorableStateRegistry(restored, canBeSaved)
}

internal fun CharSequence.isBlankText(): Boolean {
    return this.isWhitespaceOnly()
}

internal fun <K, V> Map<K, V>.toSizedMap(): SizedMap<K, V> {
    return copyToSizedMap()
}

/**
 * Проверяет, пусто ли [CharSequence] или содержит только whitespace символы
 */
private fun CharSequence.isWhitespaceOnly(): Boolean {
    // An empty sequence returns true because the loop never runs. The first character that fails
    // isWhitespaceOrSpace returns false.
    val length = this.length
    for (i in 0 until length) {
        if (!this[i].isWhitespaceOrSpace()) {
            return false
        }
    }
    return true
}

private fun <K, V> Map<K, V>.copyToSizedMap(): SizedMap<K, V> {
    val map = SizedMap<K, V>(this.size)
    map.putAll(this)
    return map
}
