/*
 * Holds a mutable count that callers set directly and lower by one.
 */
package unnamed

internal class ReferenceCounter {
    var count = 0

    fun decrement() {
        count--
    }
}
