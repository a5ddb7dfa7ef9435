/*
 * Keeps a property in a Parcelable Bundle entry under a key resolved by provideDelegate; getValue
 * returns null when the entry is missing.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableBundleDelegateAlt(private val key: String?,
                                  private val prefix: String?) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only in provideDelegate, so calling getValue or setValue before it throws for an
     * uninitialized lateinit.
     */
    lateinit var name: String

    /**
     * thisRef must be a Bundle; any other receiver fails the cast.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getParcelable<Parcelable>(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value writes nothing, leaving any earlier entry in place.
        if (value != null) {
            (thisRef as Bundle).putParcelable(name, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableBundleDelegateAlt {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        return this
    }
}
