/*
 * A growable float list that enlarges its backing array before each append.
 */
package unnamed

internal class FloatList(initialCapacity: Int) : PrimitiveArrayList(initialCapacity) {

    fun add(element: Float) : Boolean {
        ensureCapacity(size + 1)
        elements[size++] = element
        return true
    }

    fun ensureCapacity(capacity: Int) {
        if (elements.size < capacity) {
            // Grows to at least 1.5 times the old length, for example 10 to 15, so a run of adds
            // copies the array rarely.
            elements = elements.copyOf(capacity.coerceAtLeast(elements.size * 3 / 2))
        }
    }
}
