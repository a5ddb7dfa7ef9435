/*
 * Delegates a View property, passing assigned values through the optional modifier and
 * invalidating only on real change.
 */
package unnamed

import android.view.View
import kotlin.reflect.KProperty

internal class ViewPropertyDelegate<T>(
    private var value: T,
    private val modifier: Function1<T, T>?
) : ValueDelegate<View, T> {
    override fun getValue(thisRef: View, property: KProperty<*>): T {
        return this.value
    }
    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        // A null modifier result falls back to the unmodified value.
        val new = modifier?.invoke(value) ?: value

        if (this.value != new) {
            this.value = new
            thisRef.invalidate()
        }
    }
}
