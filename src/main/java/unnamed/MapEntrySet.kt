/*
 * Base for map entry-set views whose contains and remove are fixed: a runtime check turns any
 * element that is not a Map.Entry into false, and otherwise the subclass's Impl method decides.
 */
package unnamed

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : SizedSet<E>() {
    abstract fun containsEntryImpl(element: Map.Entry<K, V>): Boolean

    final override operator fun contains(element: E): Boolean {
        if ((element as? Map.Entry<*, *>) == null) {
            return false
        }
        return this.containsEntryImpl(element)
    }

    abstract fun removeEntryImpl(element: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean {
        if ((element as? Map.Entry<*, *>) == null) {
            return false
        }
        return this.removeEntryImpl(element)
    }

}
