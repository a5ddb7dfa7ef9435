/*
 * Stores values in insertion order, each paired with a Float position kept in a parallel array.
 */
package unnamed

internal class TimedValueBuffer<T>(){

    private val _values = mutableListOf<T>()
    /**
     * Starts with room for five positions. The first five adds need no growth.
     */
    private var _positions = FloatArray(5) { Float.NaN }

    /**
     * Returns a copy trimmed to the number of values, so unused NaN slots are left out.
     */
    val positions get() = _positions.copyOfRange(fromIndex = 0, toIndex = _values.size)

    val data get() = _values

    fun add(value: T, position: Float) {
        _values.add(value)
        if (_positions.size < _values.size) {
            ensureCapacity()
        }
        _positions[_values.size - 1] = position
    }

    fun ensureCapacity() {
        // Example: the sixth add grows the array from 5 to 7 slots.
        _positions = _positions.copyOf(_values.size + 2)
    }
}
