/*
 * Maps an index to transform applied to that index and the list item at it.
 */
package unnamed

internal class IndexedInvoker(private val transform: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(index, items[index])
}
