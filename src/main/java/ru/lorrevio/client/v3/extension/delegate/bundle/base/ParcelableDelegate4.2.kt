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
class ParcelableDelegate4(
    private val key: String?,
    private val className: String?,
    private val defaultValue: Parcelable?
) : PropertyDelegate {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing key or a null entry falls back to defaultValue.
        return (thisRef as Bundle).getParcelable<Parcelable>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Setting null does not remove the entry; the old one remains.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate4 {
        // Key falls back to "<owner class>::<property>" or the bare property name
        val localKey = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        // For example, with key and className null, property x of class a.B is stored under
        // "a.B::x".
        name = localKey
        return this
    }
}
