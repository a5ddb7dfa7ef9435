package unnamed

/**
 * The collection wraps the given array directly, so setElementAt writes are visible to anyone else
 * holding storage.
 */
@InlineValue
value class ULongArrayCollection(
    val storage: LongArray,
) : Collection<UnsignedLong> {

    /**
     * Creates a collection of the given [size] with every element set to zero.
     */
    constructor(size: Int) : this(LongArray(size))

    override val size: Int
        get() = storage.size

    /**
     * Returns the element at the given [index].
     */
    fun getElementAt(index: Int): UnsignedLong =
        UnsignedLong(storage[index])

    /**
     * Replaces the element at the given [index] with [element].
     */
    fun setElementAt(index: Int, element: UnsignedLong) {
        // Only the raw Long is stored; no wrapper object is kept.
        storage[index] = element.rawValue
    }

    override fun contains(element: UnsignedLong): Boolean {
        return storage.contains(element.rawValue)
    }

    /**
     * Checks if all elements of [elements] are contained in the storage array.
     */
    override fun containsAll(elements: Collection<UnsignedLong>): Boolean =
        elements.all { (it as Any?) is UnsignedLong && storage.contains(it.rawValue) }

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Each call returns a new iterator that starts at index 0.
     */
    override fun iterator(): Iterator<UnsignedLong> = ULongArrayIterator(storage)

    /**
     * Prints as ULongArray, not as the class name.
     */
    override fun toString(): String = "ULongArray(storage=${storage.contentToString()})"

    class ULongArrayIterator(private val array: LongArray) : Iterator<UnsignedLong> {
        private var index = 0
        override fun hasNext() = index < array.size
        /**
         * Wraps nextRaw, so the bounds check lives in one place.
         */
        override fun next() = UnsignedLong(nextRaw())

        /**
         * Returns the raw Long without wrapping it; past the end it throws NoSuchElementException
         * with the current index as its message.
         */
        fun nextRaw(): Long {
            val i = index
            if (i < array.size) {
                index = i + 1
                return array[i]
            }
            throw NoSuchElementException(index.toString())
        }
    }
}
