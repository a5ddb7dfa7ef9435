/*
 * Stores a CharArray property in the receiver Bundle and falls back to a fixed array when the key
 * has no CharArray entry. The key is resolved in provideDelegate before any get or put.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtCharArrayWithDefault constructor(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: CharArray
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // An empty stored array is returned as is; only a null lookup triggers the default.
        return (thisRef as Bundle).getCharArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null is never written, so assigning null does not restore the default.
        if (value != null) {
            val value = value as CharArray
            (thisRef as Bundle).putCharArray(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtCharArrayWithDefault {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
