/*
 * Property delegate that holds its value only weakly, so reading it gives null once the referent
 * has been garbage-collected.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakReferenceProperty<T>(
    initialReference: T?,
) : ReadWriteProperty<Any?, T?> {

    var reference = initialReference?.let { WeakReference(it) }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T? {
        return reference?.get()
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T?,
    ) {
        // Assigning null drops the reference entirely rather than wrapping null.
        this.reference = value?.let { WeakReference(it) }
    }
}
