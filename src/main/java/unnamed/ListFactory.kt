package unnamed

/**
 * Read-only list makers that the generated selections and adapters call.
 */
object ListFactory {
    fun <T> of(vararg elements: T): List<T> = elements.toList()

    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    fun <T> listOfSingle(element: T): List<T> = java.util.Collections.singletonList(element)

    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}
