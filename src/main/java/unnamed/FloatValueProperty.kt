/*
 * Bridges Android's Property API to a Float setter that subclasses supply.
 */
package unnamed

import android.util.Property

abstract class FloatValueProperty<T>(str: String) : Property<T, Float?>(
    Float::class.java as Class<Float?>, str
) {
    override fun set(t: T, f: Float?) {
        // A null value throws here, so subclasses only receive non-null floats.
        applyValue(t, f!!.toFloat())
    }

    open fun applyValue(obj: T, f: Float) {
        setValue(obj, f)
    }

    abstract fun setValue(obj: T, f: Float)
}
