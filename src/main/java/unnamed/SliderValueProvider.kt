/*
 * Contract that maps slider positions to values of type T and back, and supplies start and end
 * positions.
 */
package unnamed

interface SliderValueProvider<T> {
    fun getValueAt(position: Float): T
    fun getOffsetValue(position: Float, searchUpwards: Boolean): T
    fun getPosition(value: T): Float
    fun containsValue(value: T): Boolean
    fun getStartPosition(): Float
    fun getEndPosition(): Float
}
