package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate<T : Any, R : Parcelable>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R,
) : PropertyDelegate<Any?, T?> {

    /**
     * Set only by provideDelegate, so reading or writing before the `by` binding throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val parcelable = (thisRef as Intent).getParcelableExtra<R>(extraKey)
        return getter(parcelable)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null assignment is ignored, so an extra already stored under this key stays in place.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate<T, R> {
        // Example: no keyArg or nameArg, and property "c" on class a.B, gives key "a.B::c".
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
