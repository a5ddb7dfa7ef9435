/*
 * Hands back Kotlin's empty read-only list for any element type.
 */
package unnamed

object CollectionUtils {

    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}
