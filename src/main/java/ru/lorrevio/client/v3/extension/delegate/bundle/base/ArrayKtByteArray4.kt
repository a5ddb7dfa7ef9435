/*
 * Keeps a ByteArray property in the receiver Bundle and substitutes a constructor-supplied array
 * when nothing usable is stored. provideDelegate fixes the key and must run before getValue and
 * setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtByteArrayWithDefault constructor(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: ByteArray
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // The Bundle returns null for an absent key or for a value of another type, and both cases
        // fall back to defaultValue.
        return (thisRef as Bundle).getByteArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the stored bytes untouched.
        if (value != null) {
            val value = value as ByteArray
            (thisRef as Bundle).putByteArray(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtByteArrayWithDefault {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
