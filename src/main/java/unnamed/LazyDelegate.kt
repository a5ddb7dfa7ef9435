package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Keeps a Parcelable property of a [Bundle] (dialog options, bottom sheet lists). The entry's name
 * is fixed when the property is bound: [key] when given, else the prefix (or the owning class's
 * canonical name) and the property name joined by "::", else the bare property name.
 */
class LazyDelegate<T : Parcelable>(
    private val key: String?,
    private val prefix: String?
) {
    private lateinit var name: String

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): LazyDelegate<T> {
        name = key
            ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }

    /** Null when the bundle has no entry of that name. */
    @Suppress("DEPRECATION")
    operator fun getValue(thisRef: Bundle, property: KProperty<*>): T? = thisRef.getParcelable(name)

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
        // A null value leaves the stored entry as it is.
        if (value != null) {
            thisRef.putParcelable(name, value)
        }
    }
}
