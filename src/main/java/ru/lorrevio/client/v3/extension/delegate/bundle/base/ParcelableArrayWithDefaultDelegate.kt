/*
 * Maps a delegated property onto a Parcelable array entry of the receiver Bundle and falls back to
 * a fixed default when that entry is absent. provideDelegate fixes the key once at binding time,
 * so it must run before any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayWithDefaultDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Array<Parcelable>
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate. A get or set before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<Parcelable> {
        // A missing key yields defaultValue. A receiver that is not a Bundle throws
        // ClassCastException.
        return (thisRef as Bundle).getParcelableArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null is ignored, so any earlier entry stays in the Bundle.
        if (value != null) {
            (thisRef as Bundle).putParcelableArray(name, value as Array<Parcelable>)
        }
    }

    // Bundle key: explicit key, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayWithDefaultDelegate {
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
