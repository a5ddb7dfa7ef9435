/*
 * Sealed base for values tagged with an integer version number.
 */
package unnamed

sealed class VersionedValue<T>(
    val version: Int
)
