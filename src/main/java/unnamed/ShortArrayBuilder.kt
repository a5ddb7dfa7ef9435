/*
 * Appends UShort values to a growing UShortArray, treating its initial contents as filled, and
 * hands out copies trimmed to that count.
 */
package unnamed

@ExperimentalUnsignedTypes
class ShortArrayBuilder(
    private var storage: UShortArray
) : ArrayBuffer() {

    private var position: Int = storage.size

    init {
        ensureCapacity(10)
    }

    override fun getStorage(): Any = toShortArray()

    override fun getSize(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (storage.size < requiredCapacity) {
            // Growth at least doubles: size 10 needing 11 becomes 20.
            storage = storage.copyOf(requiredCapacity.coerceAtLeast(storage.size * 2))
        }
    }

    fun append(element: UShort) {
        ensureCapacity()
        storage[position++] = element
    }

    fun toShortArray() = storage.copyOf(getSize())
}
