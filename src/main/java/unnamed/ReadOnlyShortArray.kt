package unnamed

/**
 * A collection over a [ShortArray] whose elements are read as unsigned shorts.
 * The collection itself cannot grow or shrink; elements can be replaced with [set].
 */
@JvmInline
value class ReadOnlyShortArray internal constructor(
    private val storage: ShortArray
) : Collection<UShort> {

    /**
     * Creates an array of [size] elements, all zero.
     */
    constructor(size: Int) : this(ShortArray(size))

    /**
     * Returns the element at the given [index] or throws an [IndexOutOfBoundsException] if the [index] is out of bounds of this array.
     */
    operator fun get(index: Int): UShort = storage[index].toUShort()

    /**
     * Sets the element at the given [index] to the specified [value].
     */
    operator fun set(index: Int, value: UShort) {
        // toShort keeps all 16 bits, so 65535u is stored as -1 and reads back as 65535u.
        storage[index] = value.toShort()
    }

    override val size: Int
        get() = storage.size

    /**
     * Comparing as Short matches bit patterns, so values above 32767 are found too.
     */
    override fun contains(element: UShort): Boolean = element.toShort() in storage

    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && it.toShort() in storage }

    override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * The iterator reads the same storage, so values replaced with set during iteration are seen.
     */
    override fun iterator(): Iterator<UShort> = ShortArrayIterator(storage)

    override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"

    class ShortArrayIterator(private val array: ShortArray) : Iterator<UShort> {
        private var index = 0

        override fun hasNext(): Boolean = index < array.size

        override fun next(): UShort {
            val c = index
            if (c < array.size) {
                index = c + 1
                return array[c].toUShort()
            }
            // Reached when next() is called past the end; 0u is returned only if fail() returns.
            CollectionErrors.fail(c.toString())
            return 0u
        }
    }
}
