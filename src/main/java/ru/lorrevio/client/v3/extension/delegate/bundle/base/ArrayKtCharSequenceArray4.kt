/*
 * Persists a CharSequence array in the receiver Bundle and reads back a supplied default when no
 * such array is stored. provideDelegate computes the key once and must run before getValue or
 * setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtCharSequenceArrayWithDefault constructor(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: Array<CharSequence>
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // The fallback is the defaultValue instance itself, not a copy, so modifying it in place
        // alters later fallback reads.
        return (thisRef as Bundle).getCharSequenceArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null assignments leave the Bundle unchanged.
        if (value != null) {
            val value = value as Array<CharSequence>
            (thisRef as Bundle).putCharSequenceArray(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtCharSequenceArrayWithDefault {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
