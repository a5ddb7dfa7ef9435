/*
 * Growable LongArray buffer: append writes at index size and then advances it, and storage returns
 * a copy of only the first size values.
 */
package unnamed

internal class GrowableLongArray constructor(
    bufferWithData: LongArray
) : ArrayBuffer<LongArray>() {
    private var data: LongArray = bufferWithData
    override var size: Int = bufferWithData.size
    override val storage: LongArray
        get() = data.copyOf(size)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // For example, capacity 10 needing 11 becomes max(11, 20) = 20.
            data = data.copyOf(maxOf<Int>(requiredCapacity, data.size * 2))
        }
    }

    fun append(value: Long) {
        ensureCapacity()
        data[size++] = value
    }

    init {
        ensureCapacity(10)
    }
}
