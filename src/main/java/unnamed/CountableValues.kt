/*
 * Exposes a value sequence and counts it, by default walking the whole sequence.
 */
package unnamed

interface CountableValues<T> {

    val values: Sequence<T>

    fun getCount(): Int {
        return values.count()
    }
}
