/*
 * Iterates over a float array in order.
 */
package unnamed

internal class FloatArrayIterator(private val values: FloatArray) : FloatIterator() {
    private var index = 0

    /**
     * Past the end, index is stepped back so that hasNext stays false, the failure is reported,
     * and 0f is returned.
     */
    override fun nextFloat(): Float {
        try {
            return values[index++]
        } catch (exception: ArrayIndexOutOfBoundsException) {
            index--
            Preconditions.reportFailure(exception.message)
        }
        return 0f
    }

    override fun hasNext(): Boolean {
        return index < values.size
    }
}
