/*
 * Stores a property as a Parcelable entry in the Bundle given as receiver; provideDelegate fixes
 * the key, and getValue and setValue then read and write under it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableBundleDelegate(private val key: String?,
                               private val prefix: String?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getParcelable<Parcelable>(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableBundleDelegate {
        // A non-null key is used as is; otherwise prefix, or the owner class's canonical name, is
        // joined as "x::property", so prefix "args" with property "item" gives "args::item"; if
        // both are null, the plain property name is used.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        return this
    }
}
