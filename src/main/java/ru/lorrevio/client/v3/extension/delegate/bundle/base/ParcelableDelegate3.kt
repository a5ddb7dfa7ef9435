/*
 * Uses the same key scheme and storage as the other Parcelable delegates, but has no secondary
 * constructor, so callers always supply read and write. read must turn the stored value, including
 * null for a missing key, into a non-null result, since getValue returns Any.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDelegate3(private val key: String?, private val ownerName: String?, private val read: (value: Any?) -> Any, private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    /**
     * getParcelable yields null when bundleKey is absent, and read receives that null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any =
            read((thisRef as Bundle).getParcelable(bundleKey))


    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment is dropped and leaves the stored entry unchanged.
        if (value == null) return
        val bundleValue = write(value) as Parcelable
        (thisRef as Bundle).putParcelable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate3 {
        // When the reference's owner is not a KClass or has no canonical name, owner stays null
        // and the key is the bare property name.
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
