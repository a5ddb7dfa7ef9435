/*
 * Builds a UIntArray by appending UInt values into a buffer that grows by doubling; build returns
 * a copy trimmed to the current size.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class IntArrayBuilder(data: UIntArray) : ArrayBuffer<UIntArray, UInt>() {

    private var storage: UIntArray = data
    /**
     * Starts at the length of the given data, so those elements count as already appended.
     */
    override var size: Int = storage.size

    init {
        // Guarantees room for at least 10 elements before any append.
        ensureCapacity(10)
    }

    override fun build(): UIntArray {
        return storage.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val oldStorage = storage
        if (oldStorage.size < requiredCapacity) {
            // Doubles the capacity, but never below requiredCapacity: a 10-slot buffer that needs
            // 11 grows to 20.
            storage = oldStorage.copyOf((oldStorage.size * 2).coerceAtLeast(requiredCapacity))
        }
    }

    /** Appends a new [element] to the end of the list. */
    fun append(element: UInt) {
        ensureCapacity()
        storage[size++] = element
    }
}
