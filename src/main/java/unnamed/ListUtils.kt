/*
 * Thin wrappers over Kotlin and Java list builders: the vararg and array forms copy into new
 * lists, and singletonList is fixed-size.
 */
package unnamed

/**
 * Read-only list makers that the app's code calls.
 */
object ListUtils {
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    fun <T> of(vararg elements: T): List<T> = elements.toList()

    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()

    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    fun <T> fromArray(array: Array<T>): List<T> = array.toList()
}
