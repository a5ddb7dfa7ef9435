package unnamed

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Keeps a nullable String property in a [Bundle]. The entry's name is [key] when given, else the
 * owner name (or the owning class's canonical name) and the property name joined by "::", else
 * the bare property name.
 */
class NullableStringDelegate(
    private val key: String?,
    private val ownerName: String?
) {
    private lateinit var name: String

    // thisRef is Any?: for an extension property declared in an object it is that object, not a Bundle.
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableStringDelegate {
        name = key
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }

    /** Null when the bundle has no entry of that name. */
    operator fun getValue(thisRef: Bundle, property: KProperty<*>): String? = thisRef.getString(name)

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: String?) {
        // A null value leaves the stored entry as it is.
        if (value != null) {
            thisRef.putString(name, value)
        }
    }
}
