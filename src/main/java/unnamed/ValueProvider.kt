/*
 * A single-method interface, so a lambda can supply the size.
 */
package unnamed

fun interface ValueProvider {
    fun size(): Int
}
