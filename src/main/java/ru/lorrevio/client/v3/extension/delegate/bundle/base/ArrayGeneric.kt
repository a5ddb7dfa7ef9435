/*
 * Builds property delegates that read and write array entries of an Android Bundle, turning the
 * stored array into the property type T and back through caller-supplied reader and writer
 * functions. Each delegate fixes its Bundle key once in provideDelegate, when the property is
 * bound, and getValue and setValue then use that key. Because name is lateinit, provideDelegate
 * must run before either accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

fun <T> BundleExtra.CharSequenceArray(
    reader: (Array<CharSequence>?) -> T,
    writer: (T) -> Array<CharSequence>,
    key: String? = null,
    ownerName: String? = null): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, T> {
            // The owner comes from the property reference only when that owner is a KClass; any
            // other owner gives null, so no prefix is added.
            val ownerName = ownerName
                ?: (property as? CallableReference)?.owner?.let {
                    if (it is KClass<*>) it else null
                }?.java?.canonicalName

            // Key precedence is explicit key, then owner plus property name, then the bare
            // property name. For example, with no key, owner class a.B and property ids, the key
            // is "a.B::ids".
            name = key
                ?: ownerName?.let { "${it}::${property.name}" }
                ?: property.name

            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            // A missing key yields null, so the reader decides the default value.
            return reader(thisRef.getCharSequenceArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // A null value writes nothing, so any entry already stored under the key stays in
            // place.
            if (value != null) thisRef.putCharSequenceArray(name, writer(value))
        }
    }
}

fun <T> BundleExtra.ParcelableArray(
    reader: (Array<Parcelable>?) -> T,
    writer: (T) -> Array<Parcelable>,
    key: String? = null,
    ownerName: String? = null): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, T> {
            val ownerName = ownerName
                ?: (property as? CallableReference)?.owner?.let {
                    if (it is KClass<*>) it else null
                }?.java?.canonicalName

            name = key
                ?: ownerName?.let { "${it}::${property.name}" }
                ?: property.name

            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            // As with the other delegates, an absent entry reaches the reader as null.
            return reader(thisRef.getParcelableArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            if (value != null) thisRef.putParcelableArray(name, writer(value))
        }
    }
}

fun <T> BundleExtra.StringArray(
    reader: (Array<String>?) -> T,
    writer: (T) -> Array<String>,
    key: String? = null,
    ownerName: String? = null): PropertyDelegate<Bundle, T> {
    return object : PropertyDelegate<Bundle, T> {
        private lateinit var name: String

        override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Bundle, T> {
            val ownerName = ownerName
                ?: (property as? CallableReference)?.owner?.let {
                    if (it is KClass<*>) it else null
                }?.java?.canonicalName

            name = key
                ?: ownerName?.let { "${it}::${property.name}" }
                ?: property.name

            return this
        }

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            // The stored value is cast to a String array when it is read back.
            return reader(thisRef.getStringArray(name))
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            // Stored through the CharSequence array setter; the array itself stays a String array
            if (value != null) thisRef.putCharSequenceArray(name, writer(value))
        }
    }
}
