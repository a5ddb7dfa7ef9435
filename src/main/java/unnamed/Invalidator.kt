/*
 * Declares one method, invalidate, which takes and returns nothing.
 */
package unnamed

internal interface Invalidator {
    fun invalidate()
}
