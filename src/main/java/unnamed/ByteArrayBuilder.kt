package unnamed

class ByteArrayBuilder(private var data: UByteArray) : ArrayBuffer<UByteArray>() {

    /** The number of bytes written so far. */
    override var position: Int = data.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Grows to at least double. For example, size 10 needing 11 becomes 20.
            data = data.copyOf(maxOf(requiredCapacity, data.size * 2))
        }
    }

    /**
     * Appends the specified byte to the end of the this byte sequence.
     *
     * The byte sequence is expanded if necessary.
     */
    fun append(n: UByte) {
        ensureCapacity()
        data[position++] = n
    }

    override fun build(): UByteArray = data.copyOf(position)
}
