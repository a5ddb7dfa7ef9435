/*
 * Exposes a key together with integer size, offset and index values.
 */
package unnamed

interface KeyedRange {
    val key: Any?
    val size: Int
    val offset: Int
    val index: Int
}
