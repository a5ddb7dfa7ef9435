package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * The receiver must be a Bundle; any other thisRef throws ClassCastException.
 */
class ParcelableDelegate2(
    private val key: String?,
    private val className: String?
) : PropertyDelegate {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Returns null when the key is absent, since this variant has no default.
        return (thisRef as Bundle).getParcelable<Parcelable>(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null writes are ignored, leaving the earlier value in place.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate2 {
        // Key falls back to "<owner class>::<property>" or the bare property name
        val localKey = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        name = localKey
        return this
    }
}
