/*
 * Maps a property onto a Parcelable entry of the receiver Bundle, returning defaultValue when the
 * entry is missing; the key is fixed in provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDefaultBundleDelegateAlt(private val key: String?,
                                         private val prefix: String?,
                                         private val defaultValue: Parcelable?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getParcelable<Parcelable>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A non-Parcelable value fails the cast; null is skipped.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDefaultBundleDelegateAlt {
        // Prefix, or else the owner's canonical name, is joined with "::" and the property name;
        // an explicit key bypasses this, and with neither prefix nor owner class the property name
        // alone is the key.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name

        return this
    }
}
