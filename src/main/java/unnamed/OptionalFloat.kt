/*
 * Stores one float, which starts as NaN and is reset to NaN by clear.
 */
package unnamed

class OptionalFloat {
    private var value: Float = Float.NaN

    fun clear() {
        value = Float.NaN
    }

    fun set(newValue: Float) {
        this.value = newValue
    }

    fun get(): Float {
        return value
    }
}
