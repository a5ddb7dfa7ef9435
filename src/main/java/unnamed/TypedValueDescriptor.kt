/*
 * Pairs display and serial names with a test of whether a value matches.
 */
package unnamed

interface TypedValueDescriptor<T> {
    val displayName: String
    val serialName: String

    fun matchesValue(value: Any?): Boolean

    override fun hashCode(): Int
}
