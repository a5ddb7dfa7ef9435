/*
 * Reads and writes a property as a Parcelable Bundle entry, falling back to defaultValue when the
 * entry is absent or null; the key is resolved in provideDelegate, which must run before any
 * access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDefaultBundleDelegate(private val key: String?,
                                      private val prefix: String?,
                                      private val defaultValue: Parcelable?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A stored null and a missing key both yield defaultValue, which may itself be null.
        return (thisRef as Bundle).getParcelable<Parcelable>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null assignments are ignored, so they never clear the entry or bring back the default.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDefaultBundleDelegate {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name

        return this
    }
}
