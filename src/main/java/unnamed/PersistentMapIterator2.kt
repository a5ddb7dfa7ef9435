/*
 * Iterates a MapBuilder's entries, passing hasNext, next, remove and setValue straight to a
 * BuilderIterator set up with eight MapIterator objects built on this wrapper.
 */
package unnamed

private class PersistentMapIterator2<K, V>(builder: MapBuilder<K, V>) :
    MutableIterator<MutableMap.MutableEntry<K, V>> {
    private val iterator: BuilderIterator<K, V, MutableMap.MutableEntry<K, V>> = BuilderIterator(
        builder,
        Array(8) { MapIterator(this) }
    )

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun remove() = iterator.remove()

    override fun next(): MutableMap.MutableEntry<K, V> = iterator.next()

    fun setValue(key: K, newValue: V) = iterator.setValue(key, newValue)
}
