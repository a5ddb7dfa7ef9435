/*
 * Keeps a property as a Parcelable array in the Bundle passed as the receiver, under a key fixed
 * when the delegate is bound. provideDelegate must run first, because getValue and setValue both
 * read the lateinit name.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtParcelableArray constructor(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    /**
     * Returns null when the Bundle has no entry for the key or holds a different type there.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getParcelableArray(name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so any earlier entry stays in place.
        if (value != null) {
            val value = value as Array<Parcelable>
            (thisRef as Bundle).putParcelableArray(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtParcelableArray {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
