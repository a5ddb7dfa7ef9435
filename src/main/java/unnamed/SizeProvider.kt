/*
 * Declares one read-only integer size for implementers to expose.
 */
package unnamed

internal interface SizeProvider {
    val size: Int
}
